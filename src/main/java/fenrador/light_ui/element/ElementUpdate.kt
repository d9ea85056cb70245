package fenrador.light_ui.element

import kotlin.time.Duration

/**
 * Implement for regular per-tick logic; the tick comes as a Duration.
 */
interface ElementUpdate {
    /**
     *
     * Call some regular logic
     */
    fun update(tick: Duration)
}
