package fenrador.light_ui.element

import fenrador.light_ui.layout.Layout
import fenrador.light_ui.node.Node

interface AbstractContainer : ElementWithLayout {
	val layout: Layout
	val children: List<Node>

	/**
	 * 	Children lay themselves out first, so their content sizes are fresh when they are arranged.
	 */
	override fun invalidateLayout() {
		children.forEach { (it.element as? ElementWithLayout)?.invalidateLayout() }
		placement.contentArea = layout.arrange(placement, children)
	}
}
