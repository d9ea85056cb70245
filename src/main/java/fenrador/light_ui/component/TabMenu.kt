/*
 * Builds a tab control from two child nodes: a toggle group of the tab buttons in ALWAYS_ONE mode,
 * and a content node. Clicking a button puts that tab's content into the content node. After the
 * handlers are attached, the content of the checked button is shown. Which node comes first
 * depends on the primary side.
 */
package fenrador.light_ui.component

import fenrador.light_ui.element.AbstractContainer
import fenrador.light_ui.element.AbstractElement
import fenrador.light_ui.element.Element
import fenrador.light_ui.element.Empty
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.layout.LayoutSide
import fenrador.light_ui.layout.orientation_layout.OrientationLayout
import fenrador.light_ui.node.Node
import fenrador.light_ui.types.Orientation
import fenrador.renderer.misc.AlignMode

class TabMenu(primarySide: LayoutSide, tabs: List<Tab>) : AbstractElement(SizeMode.content), AbstractContainer {
    /**
     * Buttons stack vertically along a left or right side, and in a row along the top or bottom.
     */
    private val buttonOrientation = when (primarySide) {
        LayoutSide.LEFT, LayoutSide.RIGHT -> Orientation.VERTICAL
        LayoutSide.TOP, LayoutSide.BOTTOM -> Orientation.HORIZONTAL
    }
    private val tabNode: Node
    private val contentNode: Node

    override val layout: OrientationLayout
    override val children: List<Node>

    init {
        tabNode = Node(
            createToggleGroup(
                layout = calculateTabsLayout(),
                mode = ToggleGroupSelectionMode.ALWAYS_ONE,
                tabs.map { it.button }
            )
        )
        contentNode = Node(Empty())
        this.layout = OrientationLayout(buttonOrientation.rotate(), AlignMode.LEFT_TOP)
        // For BOTTOM or RIGHT the list is reversed, so the button strip is placed after the
        // content.
        children = listOf(tabNode, contentNode).let {
            if (primarySide == LayoutSide.BOTTOM || primarySide == LayoutSide.RIGHT) {
                it.asReversed()
            } else {
                it
            }
        }

        tabs.forEach { tab ->
            tab.button.clickEvent.then {
                setContent(tab.content)
            }
        }

        // Runs after the click handlers are attached. If more than one button reports checked, the
        // last one's content wins. With none checked, the Empty placeholder stays.
        tabs.forEach {
            if (it.button.isChecked) {
                setContent(it.content)
            }
        }
    }

    private fun calculateTabsLayout(): Layout {
        return if (buttonOrientation == Orientation.VERTICAL) Layout.VERTICAL else Layout.HORIZONTAL
    }

    /**
     * Swaps only the node's element, so the content node keeps its place among the children.
     */
    private fun setContent(content: Element) {
        contentNode.element = content
    }
}
