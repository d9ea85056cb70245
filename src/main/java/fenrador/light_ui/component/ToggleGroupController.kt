/*
 * Keeps a group of toggle buttons exclusive. Each click sets isChecked on every button so that
 * only the clicked one can stay checked.
 */
package fenrador.light_ui.component

import fenrador.light_ui.component.button.ToggleButton

internal class ToggleGroupController(val mode: ToggleGroupSelectionMode, val buttons: List<ToggleButton>) {
    /**
     * Makes buttonClick ignore calls made while validateCheck is already running.
     */
    private var selfClick = false

    init {
        buttons.forEach { button ->
            button.clickEvent.then {
                buttonClick(button)
            }
        }

        // Starting state: the first checked button is enforced, or else the first button is
        // checked and enforced. An empty list does nothing.
        buttons.firstOrNull { it.isChecked }?.let {
            it.isChecked = true
            buttonClick(it)
        } ?: buttons.firstOrNull()?.let {
            it.isChecked = true
            buttonClick(it)
        }
    }

    private fun buttonClick(self: ToggleButton) {
        if (selfClick) {
            return
        }

        selfClick = true
        validateCheck(self)
        selfClick = false
    }

    private fun validateCheck(initiator: ToggleButton) {
        if (initiator.isChecked) {
            buttons.forEach {
                it.isChecked = it == initiator
            }
        } else {
            buttons.forEach {
                // When a button is unchecked, ALWAYS_ONE mode keeps that button checked; otherwise
                // every button ends up unchecked.
                it.isChecked = it == initiator && mode == ToggleGroupSelectionMode.ALWAYS_ONE
            }
        }
    }
}
