/*
 * Pairs a toggle button with its content element; the label constructor creates the button.
 */
package fenrador.light_ui.component

import fenrador.light_ui.component.button.ToggleButton
import fenrador.light_ui.element.Element

class Tab(val button: ToggleButton, val content: Element) {
    constructor(label: String, content: Element) : this(ToggleButton(label), content)
}
