/*
 * A test harness that fixes the root's viewport and runs three frames on creation. It runs one
 * more frame after every input event, so assertions see the result. quads and symbols list only
 * what the last frame drew.
 */
package fenrador.light_ui

import fenrador.input.InputEvent
import fenrador.input.MouseMove
import fenrador.input.PointerDown
import fenrador.input.PointerUp
import fenrador.light_ui.element.ElementWithLayout
import fenrador.light_ui.node.Node
import fenrador.math.vector.float32.Vector2f
import fenrador.renderer.Renderer2D
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Drives a root element the way a game loop does: layout, input, update and draw every frame.
 */
class Host(val root: ElementWithLayout, size: Vector2f = Vector2f(400f, 300f)) {
    val node = Node(root)
    val renderer = Renderer2D()

    init {
        root.placement.viewportSize = size
        frames(3)
    }

    fun frames(count: Int = 1, tick: Duration = 16.milliseconds) = repeat(count) {
        // Layout runs first, then update, then drawing into a cleared list, so drawn holds a
        // single frame's output at current sizes.
        root.invalidateLayout()
        node.update(tick)
        renderer.drawn.clear()
        node.draw(renderer, tick)
    }

    fun send(event: InputEvent) = node.input(event).also { frames() }

    fun press(x: Float, y: Float) = send(PointerDown(Vector2f(x, y)))
    fun move(x: Float, y: Float) = send(MouseMove(Vector2f(x, y)))
    fun release(x: Float, y: Float) = send(PointerUp(Vector2f(x, y)))

    /**
     * A click is two events, and each one is followed by its own frame.
     */
    fun click(x: Float, y: Float) {
        press(x, y)
        release(x, y)
    }

    val quads get() = renderer.drawn.filterIsInstance<Renderer2D.Quad>()
    val symbols get() = renderer.drawn.filterIsInstance<Renderer2D.Symbol>()
}
