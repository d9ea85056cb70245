/*
 * Draws an element; Node.draw calls it before drawing the element's children.
 */
package fenrador.light_ui.element

import fenrador.light_ui.node.DrawContext
import fenrador.renderer.Renderer2D
import kotlin.time.Duration

interface ElementDrawer {
	fun draw(renderer: Renderer2D, context: DrawContext, tick: Duration)
}
