/*
 * Maps each button view state to a label skin; a map may cover only some states.
 */
package fenrador.light_ui.component.button

import fenrador.light_ui.component.text.LabelSkin

data class LabelButtonSkin(val map: Map<ButtonViewState, LabelSkin>)
