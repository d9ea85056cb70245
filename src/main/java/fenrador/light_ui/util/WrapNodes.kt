/*
 * Gives each element a new Node at the zero position, keeping their order.
 */
package fenrador.light_ui.util

import fenrador.light_ui.element.Element
import fenrador.light_ui.node.Node

fun List<Element>.wrapNodes(): List<Node> = map { Node(it) }
