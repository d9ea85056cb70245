/*
 * Draws a toggle button's background in two steps. state.checked chooses between the checked and
 * unchecked maps. Then the view state from AbstractButton.getViewState selects the quad that
 * QuadGraphic fills the element with.
 */
package fenrador.light_ui.component.button.graphic

import fenrador.light_ui.component.button.AbstractButton
import fenrador.light_ui.component.button.ButtonState
import fenrador.light_ui.component.button.ToggleButtonSkin
import fenrador.light_ui.component.panel.QuadGraphic
import fenrador.light_ui.element.ElementDrawer
import fenrador.light_ui.node.DrawContext
import fenrador.renderer.Renderer2D
import kotlin.time.Duration

class ToggleButtonGraphic(val skin: ToggleButtonSkin, val state: ButtonState) : ElementDrawer {
    override fun draw(renderer: Renderer2D, context: DrawContext, tick: Duration) {
        val background = if (state.checked) skin.checked else skin.unchecked
        // If the chosen map has no entry for this state, nothing is drawn this frame.
        background[AbstractButton.getViewState(state)]?.let {
            QuadGraphic(it).draw(renderer, context, tick)
        }
    }
}
