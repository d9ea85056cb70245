/*
 * Receives input events; Node.input calls it after the element's children.
 */
package fenrador.light_ui.element

import fenrador.input.InputEvent
import fenrador.light_ui.node.InputContext

interface ElementInput {
	fun input(event: InputEvent, context: InputContext)
}
