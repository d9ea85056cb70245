// Small replacement for the engine module fenrador.math.interpolation.float32: linear interpolation.
package fenrador.math.interpolation.float32

import fenrador.math.vector.float32.Vector2f

object InterpolationFloat {
    fun vector2(from: Vector2f, to: Vector2f, progress: Float): Vector2f {
        return from + (to - from) * progress
    }
}
