package fenrador.light_ui.component.text

import fenrador.font.FontReference
import fenrador.math.vector.float32.Vector2f
import fenrador.renderer.misc.AlignMode
import fenrador.renderer.text.TextLayout

/**
 * Collects the inputs of a text layout; layout is computed from them on each read.
 */
internal class TextLayoutBuilder {
    var text = ""
    var viewportSize = Vector2f.ZERO
    lateinit var font: FontReference
    var alignMode = AlignMode.LEFT_TOP

    val layout: TextLayout
        get() = TextHelper.calculateLayout(text, viewportSize, font, alignMode)
}
