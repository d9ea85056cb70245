/*
 * Text element that lays out its string through a TextLayoutBuilder and draws it over an optional
 * skin quad. invalidateLayout pushes the current text, viewport size, font and alignment into the
 * builder and sizes the content area from the result. draw then reuses the builder's layout.
 */
package fenrador.light_ui.component.text

import fenrador.light_ui.component.panel.QuadGraphic
import fenrador.light_ui.element.ElementDrawer
import fenrador.light_ui.element.ElementWithLayout
import fenrador.light_ui.layout.common.LayoutHelper
import fenrador.light_ui.node.DrawContext
import fenrador.light_ui.skin.SkinProvider
import fenrador.renderer.Renderer2D
import fenrador.renderer.misc.AlignMode
import fenrador.renderer.text.TextRenderConfig
import fenrador.renderer.text.TextRenderer
import kotlin.time.Duration

class Label(
    var text: String = "",
    skin: LabelSkin = SkinProvider.skin.label,
    val alignMode: AlignMode = AlignMode.CENTER_CENTER,
) : SkinnedElement<LabelSkin>(skin), ElementDrawer, ElementWithLayout {
    override val drawer = this
    private val layoutBuilder = TextLayoutBuilder()

    init {
        // Borders are taken from the skin passed to the constructor.
        placement.borders = skin.borders
    }

    override fun invalidateLayout() {
        // A change to text shows only after the next invalidateLayout, because text reaches the
        // builder only here.
        layoutBuilder.text = text
        layoutBuilder.viewportSize = placement.viewportSize
        layoutBuilder.font = skin.font
        layoutBuilder.alignMode = alignMode

        val layout = layoutBuilder.layout
        placement.contentArea = LayoutHelper.calculateSize(layout.area)
    }


    override fun draw(renderer: Renderer2D, context: DrawContext, tick: Duration) {
        skin.back?.let {
            QuadGraphic(it).draw(renderer, context, tick)
        }

        val layout = layoutBuilder.layout
        TextRenderer.drawTextLayout(renderer, context.worldMatrix, skin.color, layout)
        // The metrics overlay is drawn when either the global debug flag or this skin's own flag
        // is set.
        if (TextRenderConfig.debugTextMetrics || skin.drawTextMetrics){
            TextRenderer.drawTextLayoutMetrics(renderer, context.worldMatrix, skin.font, layout)
        }
    }
}
