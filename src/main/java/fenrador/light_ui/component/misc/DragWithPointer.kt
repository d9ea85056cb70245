/*
 * Turns pointer events into drag deltas for one element. A pointer down that hits the element
 * starts tracking, and later pointer events report the movement since the last seen position to
 * moveConsumer. A pointer up reports a final delta, clears the state and calls dragStop. Every
 * event position is converted to local space by inverting the context's world matrix. A non-null
 * lastPosition is the only drag state, so no movement is reported until a pointer down has started
 * a drag.
 */
package fenrador.light_ui.component.misc

import fenrador.input.InputEvent
import fenrador.input.PointerDown
import fenrador.input.PointerEvent
import fenrador.input.PointerUp
import fenrador.light_ui.element.ElementInput
import fenrador.light_ui.element.ElementPlacement
import fenrador.light_ui.node.InputContext
import fenrador.math.vector.float32.Vector2f

class DragWithPointer(val placement: ElementPlacement, val moveConsumer : (delta: Vector2f) -> Unit, val dragStop : () -> Unit = {}, val canMoveCaptured:Boolean=true) : ElementInput {
    private var lastPosition: Vector2f? = null

    fun isDragging(): Boolean {
        return lastPosition != null
    }

    // The default hit test accepts local positions from the origin up to viewportSize, inclusive
    // on both axes.
    var customIntersection: (item: ElementPlacement, localPosition: Vector2f) -> Boolean = { placement: ElementPlacement, position: Vector2f ->
        position.greaterOrEq(Vector2f.ZERO) && position.lessOrEq(placement.viewportSize)
    }

    override fun input(event: InputEvent, context: InputContext) {
        if (event is PointerEvent) {
            val position = context.worldMatrix.inverse().transform(event.position)
            // Pointer up and every other pointer event report deltas only while a drag is active,
            // and are ignored otherwise.
            when (event) {
                is PointerDown -> {
                    val hasIntersection = customIntersection(placement, position)

                    // With canMoveCaptured false, a press already captured elsewhere is left
                    // alone; otherwise this element claims the press by setting captured.
                    if (hasIntersection && (canMoveCaptured || !event.captured)) {
                        event.captured = true
                        start(position)
                    }
                }
                is PointerUp -> finish(position)
                else -> resume(position)
            }
        }
    }

    private fun start(position: Vector2f) {
        lastPosition = position
    }

    private fun finish(position: Vector2f) {
        val lastPosition = lastPosition
        if (lastPosition != null) {

            // A release at the same spot as the last event gives a zero offset, which setMove
            // drops, but dragStop still runs.
            val offset = position - lastPosition
            setMove(offset)
            this.lastPosition = null
            dragStop()
        }
    }

    private fun resume(position: Vector2f) {
        val lastPosition = lastPosition
        if (lastPosition != null) {
            val offset = position - lastPosition
            setMove(offset)

            // The anchor advances after reporting, so each delta is relative to the previous
            // event, e.g. (10,10) then (13,14) reports (3,4).
            this.lastPosition = position
        }
    }

    private fun setMove(offset: Vector2f) {
        if (offset == Vector2f.ZERO) return
        moveConsumer(offset)
    }
}
