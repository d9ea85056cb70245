/*
 * Turns pointer events into button state. Moves update focus, a down over the button starts a
 * press, and an up ends it. A click fires only if the pointer is still over the button and the
 * button has not moved.
 */
package fenrador.light_ui.component.button

import fenrador.input.InputEvent
import fenrador.input.MouseMove
import fenrador.input.PointerDown
import fenrador.input.PointerEvent
import fenrador.input.PointerUp
import fenrador.light_ui.element.ElementInput
import fenrador.light_ui.node.InputContext
import fenrador.math.vector.float32.Vector2f
import fenrador.signals.concrete.EmptySignal
import fenrador.signals.concrete.Signal

class ButtonLogic(val state: ButtonState) : ElementInput {
    val clickEvent = EmptySignal()
    val stateEvent = Signal<ButtonState>()
    private var buttonPivot: Vector2f? = null


    override fun input(event: InputEvent, context: InputContext) {
        // A disabled button neither reacts to input nor captures events.
        if (!state.enabled) return
        if (event !is PointerEvent) return

        val hasIntersection = context.hasIntersection(event)
        if (event is MouseMove) {
            state.focused = hasIntersection
            stateEvent.set(state)
        }
        // A press starts only when the pointer is over the button and no earlier element has
        // captured the event.
        if (event is PointerDown && hasIntersection && !event.captured) {
            // The button's world corner is remembered so that a button moved during the press, for
            // example by scrolling, does not click.
            buttonPivot = context.worldShape.v0
            state.pressed = true
            stateEvent.set(state)
        }
        if (hasIntersection) {
            event.captured = true
        }
        if (event is PointerUp) {
            // If no press began, buttonPivot is null and differs from v0, so no click happens.
            val isButtonMove = buttonPivot != context.worldShape.v0
            if (!isButtonMove && hasIntersection) {
                click()
            }
            buttonPivot = null
            state.pressed = false
            stateEvent.set(state)
        }
    }

    fun click() {
        // Toggles checked before emitting, so clickEvent listeners see the new value.
        state.checked = !state.checked
        stateEvent.set(state)
        clickEvent.set()
    }
}
