/*
 * Builds a toggle group. The list overload creates a ToggleGroupController from the mode and the
 * buttons. It then wraps each button in a Node inside a DrawableContainer drawn with the skin's
 * default panel quad. The vararg overload only converts its arguments to a list and forwards them.
 */
package fenrador.light_ui.component

import fenrador.light_ui.component.button.ToggleButton
import fenrador.light_ui.component.panel.QuadGraphic
import fenrador.light_ui.element.DrawableContainer
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.node.Node
import fenrador.light_ui.skin.SkinProvider

fun createToggleGroup(
    layout: Layout, mode: ToggleGroupSelectionMode, vararg children: ToggleButton
): DrawableContainer {
   return createToggleGroup(layout, mode, children.toList())
}

fun createToggleGroup(
    layout: Layout, mode: ToggleGroupSelectionMode, children: List<ToggleButton>
): DrawableContainer {
    ToggleGroupController(mode, children)

    return DrawableContainer(
        layout,
        children.map { Node(it) },
        QuadGraphic(SkinProvider.skin.panelDefault)
    )
}
