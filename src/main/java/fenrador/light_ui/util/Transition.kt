package fenrador.light_ui.util

import fenrador.math.vector.float32.Vector2f
import kotlin.time.Duration

/**
 * Moves a value toward its target, tick / duration of the remaining way each call.
 */
class Transition(val interpolation: (Vector2f, Vector2f, Float) -> Vector2f) {
    private var current: Vector2f? = null

    fun calculate(target: Vector2f, duration: Duration, tick: Duration): Vector2f {
        val from = current
        // The first call, and any duration not longer than the tick, jump straight to the target.
        val next = if (from == null || duration <= tick) target else interpolation(from, target, (tick / duration).toFloat())
        current = next
        return next
    }
}
