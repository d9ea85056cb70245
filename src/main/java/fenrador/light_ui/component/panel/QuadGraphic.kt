/*
 * Its one draw call passes the context's world matrix and the box from the local origin to
 * context.size, so the quad follows the node's world position.
 */
package fenrador.light_ui.component.panel

import fenrador.light_ui.element.ElementDrawer
import fenrador.light_ui.node.DrawContext
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.vector.float32.Vector2f
import fenrador.renderer.Renderer2D
import kotlin.time.Duration

/**
 * Fills the whole element with one quad.
 */
class QuadGraphic(val skin: QuadSkin) : ElementDrawer {
    override fun draw(renderer: Renderer2D, context: DrawContext, tick: Duration) {
        renderer.drawQuad(context.worldMatrix, Box2f(Vector2f.ZERO, context.size), skin.color)
    }
}
