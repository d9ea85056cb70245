// Small replacement for the engine module fenrador.math.axis_aligned.float32: an axis-aligned box.
package fenrador.math.axis_aligned.float32

import fenrador.math.vector.float32.Vector2f
import kotlinx.serialization.Serializable

@Serializable
data class Box2f(val min: Vector2f, val max: Vector2f) {
    companion object {
        val ZERO = Box2f(Vector2f.ZERO, Vector2f.ZERO)
    }

    val dimension: Vector2f
        get() = max - min
}
