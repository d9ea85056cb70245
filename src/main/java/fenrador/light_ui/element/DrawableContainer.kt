/*
 * A Container that also draws itself, behind its children, through the given drawer.
 */
package fenrador.light_ui.element

import fenrador.light_ui.layout.Layout
import fenrador.light_ui.node.Node

class DrawableContainer(layout: Layout, children: List<Node>, override val drawer: ElementDrawer) : Container(layout, children)
