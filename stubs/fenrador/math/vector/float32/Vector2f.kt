// Small replacement for the engine module fenrador.math.vector.float32: a 2D float vector.
package fenrador.math.vector.float32

import kotlinx.serialization.Serializable
import kotlin.math.max
import kotlin.math.min

@Serializable
data class Vector2f(val x: Float, val y: Float) {
    companion object {
        val ZERO = Vector2f(0f, 0f)
    }

    val xAxis: Vector2f
        get() = Vector2f(x, 0f)
    val yAxis: Vector2f
        get() = Vector2f(0f, y)

    operator fun plus(other: Vector2f) = Vector2f(x + other.x, y + other.y)
    operator fun minus(other: Vector2f) = Vector2f(x - other.x, y - other.y)
    operator fun times(scale: Float) = Vector2f(x * scale, y * scale)

    infix fun upper(other: Vector2f) = Vector2f(max(x, other.x), max(y, other.y))
    infix fun lower(other: Vector2f) = Vector2f(min(x, other.x), min(y, other.y))
    fun clamp(min: Vector2f, max: Vector2f) = (this upper min) lower max

    fun greaterOrEq(other: Vector2f) = x >= other.x && y >= other.y
    fun lessOrEq(other: Vector2f) = x <= other.x && y <= other.y
}
