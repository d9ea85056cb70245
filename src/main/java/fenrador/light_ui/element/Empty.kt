/*
 * An element that adds nothing to AbstractElement beyond the size mode SizeMode.min.
 */
package fenrador.light_ui.element

class Empty: AbstractElement(SizeMode.min) {

}
