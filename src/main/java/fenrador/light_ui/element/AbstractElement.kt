/*
 * Gives every element its own placement, built from its starting size mode.
 */
package fenrador.light_ui.element

abstract class AbstractElement(sizeMode: SizeMode) : Element {
	override val placement = ElementPlacement(sizeMode)
}
