/*
 * Draws a push button's background. The view state that AbstractButton.getViewState derives from
 * the shared ButtonState selects a quad skin from the skin's background map, and QuadGraphic fills
 * the element with that skin.
 */
package fenrador.light_ui.component.button.graphic

import fenrador.light_ui.component.button.AbstractButton
import fenrador.light_ui.component.button.ButtonState
import fenrador.light_ui.component.button.PushButtonSkin
import fenrador.light_ui.component.panel.QuadGraphic
import fenrador.light_ui.element.ElementDrawer
import fenrador.light_ui.node.DrawContext
import fenrador.renderer.Renderer2D
import kotlin.time.Duration

class PushButtonGraphic(val skin: PushButtonSkin, val state: ButtonState) : ElementDrawer {
    override fun draw(renderer: Renderer2D, context: DrawContext, tick: Duration) {
        // A state with no entry in the map draws no background.
        skin.background[AbstractButton.getViewState(state)]?.let {
            QuadGraphic(it).draw(renderer, context, tick)
        }
    }
}
