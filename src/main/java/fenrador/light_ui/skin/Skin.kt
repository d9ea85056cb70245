package fenrador.light_ui.skin

import fenrador.light_ui.component.button.PushButtonSkin
import fenrador.light_ui.component.button.ToggleButtonSkin
import fenrador.light_ui.component.panel.QuadSkin
import fenrador.light_ui.component.scroll.ScrollBoxSkin
import fenrador.light_ui.component.text.LabelSkin

/**
 * The skins components take when none is given.
 */
data class Skin(
    val label: LabelSkin,
    val panelDefault: QuadSkin,
    val pushButton: PushButtonSkin,
    val toggleButton: ToggleButtonSkin,
    val scrollBox: ScrollBoxSkin,
)
