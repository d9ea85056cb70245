package fenrador.light_ui.component.button

import fenrador.light_ui.component.misc.SideIndents
import fenrador.light_ui.component.panel.QuadSkin
import fenrador.math.vector.float32.Vector2f

/**
 * background gives the quad drawn behind the label in each view state.
 */
data class PushButtonSkin(
    override val labelSkin: LabelButtonSkin,
    override val defaultSize: Vector2f,
    override val defaultBorders: SideIndents,
    val background: Map<ButtonViewState, QuadSkin>,
) : AbstractButtonSkin
