package fenrador.light_ui.component.button

import fenrador.light_ui.component.misc.SideIndents
import fenrador.light_ui.component.panel.QuadSkin
import fenrador.math.vector.float32.Vector2f

/**
 * The background quads for each view state, one map while unchecked and one while checked.
 */
data class ToggleButtonSkin(
    override val labelSkin: LabelButtonSkin,
    override val defaultSize: Vector2f,
    override val defaultBorders: SideIndents,
    val unchecked: Map<ButtonViewState, QuadSkin>,
    val checked: Map<ButtonViewState, QuadSkin>,
) : AbstractButtonSkin
