/*
 * Builds text layouts and aligns them inside a given area.
 */
package fenrador.light_ui.component.text

import fenrador.font.FontReference
import fenrador.math.vector.float32.Vector2f
import fenrador.renderer.misc.AlignMode
import fenrador.renderer.text.TextLayout
import fenrador.renderer.text.TextRenderer

internal object TextHelper {

    fun applyAlign(layout: TextLayout, availableArea: Vector2f, alignMode: AlignMode): TextLayout {
        // The align mode turns the free area and the text's own size into an offset. Every symbol
        // pivot is shifted by that offset, and a new layout is returned.
        val alignOffset = alignMode.getPosition(availableArea, layout.area.dimension)

        return layout.copy(symbols = layout.symbols.map {
            it.copy(pivot = it.pivot + alignOffset)
        })
    }
    fun calculateLayout(text: String, viewportSize: Vector2f, font: FontReference, alignMode: AlignMode): TextLayout {
        val layout = TextRenderer.createTextLayout(text, viewportSize, font)
        return applyAlign(layout, viewportSize, alignMode)
    }
}
