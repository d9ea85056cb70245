/*
 * Base element that holds a swappable skin and publishes each assignment on skinChanged, so
 * subclasses can rebuild their graphics from the new skin.
 */
package fenrador.light_ui.component.text

import fenrador.light_ui.element.AbstractElement
import fenrador.light_ui.element.SizeMode
import fenrador.signals.concrete.Signal

abstract class SkinnedElement<CustomSkin>(initial: CustomSkin, sizeMode: SizeMode = SizeMode.layout) :
    AbstractElement(sizeMode) {
    protected val skinChanged = Signal<CustomSkin>()

    var skin: CustomSkin = initial
        set(value) {
            field = value
            skinChanged.set(value)
        }
}
