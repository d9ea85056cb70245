package fenrador.light_ui.component.scroll

import fenrador.light_ui.component.panel.QuadSkin
import kotlin.time.Duration

/**
 * back is drawn behind the content and front over it; null draws nothing there.
 */
data class ScrollBoxSkin(
    val back: QuadSkin?,
    val front: QuadSkin?,
    val scrollReverseTime: Duration,
)
