// Small replacement for the engine module fenrador.input: a pointer event at a world position.
package fenrador.input

import fenrador.math.vector.float32.Vector2f

abstract class PointerEvent(val position: Vector2f) : InputEvent {
    /** Set by the first element that takes the event. */
    var captured = false
}
