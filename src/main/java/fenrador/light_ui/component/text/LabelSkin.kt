/*
 * Immutable styling for Label: font, text color, an optional background quad, side borders
 * defaulting to 5, and a flag for the metrics overlay.
 */
package fenrador.light_ui.component.text

import fenrador.font.FontReference
import fenrador.light_ui.component.misc.SideIndents
import fenrador.light_ui.component.panel.QuadSkin
import fenrador.math.color.Color

data class LabelSkin(
    val font: FontReference,
    val color: Color,
    val back: QuadSkin?,
    val borders: SideIndents = SideIndents(5f),
    val drawTextMetrics :Boolean = false,
)
