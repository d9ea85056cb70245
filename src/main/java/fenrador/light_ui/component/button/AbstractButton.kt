/*
 * Defines the base for skinned buttons. Each button owns one ButtonState, which it shares with its
 * ButtonLogic. Input and the isEnabled setter change that state and emit stateEvent. Both
 * stateEvent and skin changes trigger updateSkin. updateSkin resets the fixed size and the
 * borders, then gives each Label child the label skin for the current view state.
 */
package fenrador.light_ui.component.button

import fenrador.light_ui.component.text.Label
import fenrador.light_ui.component.text.SkinnedElement
import fenrador.light_ui.element.AbstractContainer
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.layout.Layout
import fenrador.signals.concrete.EmptySignal

abstract class AbstractButton<CustomSkin : AbstractButtonSkin>(skin: CustomSkin) : SkinnedElement<CustomSkin>(skin), AbstractContainer {
    companion object {
        /**
         * Disabled always wins, then pressed, then focused. For example, an enabled button that is
         * pressed but not focused gives PressOut.
         */
        fun getViewState(state: ButtonState): ButtonViewState {
            return if (!state.enabled) {
                ButtonViewState.Disable
            } else {
                if (state.pressed) {
                    if (state.focused) {
                        ButtonViewState.PressOver
                    } else {
                        ButtonViewState.PressOut
                    }
                } else {
                    if (state.focused) {
                        ButtonViewState.Over
                    } else {
                        ButtonViewState.Out
                    }
                }
            }
        }

    }

    protected val state = ButtonState()
    override val input = ButtonLogic(state)
    val clickEvent: EmptySignal = input.clickEvent

    override val layout = Layout.VERTICAL

    init {
        // Subscribing in init means every state change and every skin swap re-applies sizing and
        // label skins.
        input.stateEvent.then {
            updateSkin()
        }
        skinChanged.then {
            updateSkin()
        }
    }

    var isEnabled: Boolean
        get() = state.enabled
        set(value) {
            state.enabled = value
            // Emitting here makes enabling or disabling from code update the skin just as input
            // does.
            input.stateEvent.set(state)
        }

    fun click() = input.click()

    private fun updateSkin() {
        placement.sizeMode = SizeMode.fixed(skin.defaultSize)
        placement.borders = skin.defaultBorders


        children.forEach { node ->
            (node.element as? Label)?.let { content ->
                val viewState = getViewState(state)
                // This return exits the whole updateSkin, not just the lambda, so a missing
                // view-state entry also leaves later labels unchanged.
                val stateSkin = skin.labelSkin.map.get(viewState) ?: return
                content.skin = stateSkin
            }
        }
    }

    /**
     * A null handler adds no subscription. The receiver is returned so that calls can be chained.
     */
    fun <CustomButton : AbstractButton<*>> CustomButton.setListener(handler: ((CustomButton) -> Unit)? = null): CustomButton = apply {
        handler?.let {
            clickEvent.then {
                handler(this)
            }
        }
    }

}
