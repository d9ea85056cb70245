package fenrador.light_ui.node

import fenrador.input.InputEvent
import fenrador.light_ui.element.AbstractContainer
import fenrador.light_ui.element.Element
import fenrador.light_ui.element.Empty
import fenrador.math.matrix.float32.Matrix3f
import fenrador.math.vector.float32.Vector2f
import fenrador.renderer.Renderer2D
import kotlin.time.Duration

/**
 * One place in the tree: an element and its position in the parent. The host drives the root node
 * every frame through input, update and draw.
 */
class Node(var element: Element = Empty()) {
    var transform = Transform(Vector2f.ZERO)

    private val children: List<Node>
        get() = (element as? AbstractContainer)?.children ?: emptyList()

    private fun worldMatrix(parent: Matrix3f) = parent * Matrix3f.translation(transform.position)

    /**
     * Children see the event before their parent, the topmost (last) child first.
     */
    fun input(event: InputEvent, parent: Matrix3f = Matrix3f.IDENTITY) {
        val world = worldMatrix(parent)
        children.asReversed().forEach { it.input(event, world) }
        element.input?.input(event, InputContext(world, element.placement.viewportSize))
    }

    fun update(tick: Duration) {
        element.update?.update(tick)
        children.forEach { it.update(tick) }
    }

    /**
     * The element is drawn behind its children, which are drawn in order.
     */
    fun draw(renderer: Renderer2D, tick: Duration, parent: Matrix3f = Matrix3f.IDENTITY) {
        val world = worldMatrix(parent)
        element.drawer?.draw(renderer, DrawContext(world, element.placement.viewportSize), tick)
        children.forEach { it.draw(renderer, tick, world) }
    }
}
