/*
 * A plain container that starts in layout size mode; the vararg constructor wraps each element in
 * a new Node.
 */
package fenrador.light_ui.element

import fenrador.light_ui.layout.Layout
import fenrador.light_ui.node.Node
import fenrador.light_ui.util.wrapNodes

open class Container(override val layout: Layout, override val children: List<Node>) : AbstractElement(SizeMode.layout), AbstractContainer {
	constructor(layout: Layout, vararg children: Element) : this(layout, children.toList().wrapNodes())
}
