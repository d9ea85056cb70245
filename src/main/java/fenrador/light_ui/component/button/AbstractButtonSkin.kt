/*
 * Skin data every button needs: label skins per view state, and the default size and borders.
 */
package fenrador.light_ui.component.button

import fenrador.light_ui.component.misc.SideIndents
import fenrador.math.vector.float32.Vector2f

interface AbstractButtonSkin {
    val labelSkin: LabelButtonSkin

    val defaultSize:Vector2f
    val defaultBorders:SideIndents
}
