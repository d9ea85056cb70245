// Small replacement for the engine module fenrador.input.
package fenrador.input

import fenrador.math.vector.float32.Vector2f

class MouseMove(position: Vector2f) : PointerEvent(position)
