/*
 * Tests toggle groups in both selection modes and the tab menu on each side, clicking through a
 * 400x300 Host and reading checked states and node positions. Default buttons are 128x40, so x
 * values of 10, 150 and 300 fall in the first, second and third button of a horizontal row.
 */
package fenrador.light_ui

import fenrador.light_ui.component.Tab
import fenrador.light_ui.component.TabMenu
import fenrador.light_ui.component.ToggleGroupSelectionMode
import fenrador.light_ui.component.button.ToggleButton
import fenrador.light_ui.component.createToggleGroup
import fenrador.light_ui.element.Empty
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.element.setSizeMode
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.layout.LayoutSide
import fenrador.light_ui.skin.SkinProvider
import fenrador.math.vector.float32.Vector2f
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class GroupTest {
    private fun checked(buttons: List<ToggleButton>) = buttons.map { it.isChecked }

    @Test
    fun `always one group keeps the first checked button and exactly one checked`() {
        val buttons = List(3) { ToggleButton("$it") }
        // In ALWAYS_ONE mode the first button starts checked, and clicking the already checked
        // third button leaves it checked.
        val host = Host(createToggleGroup(Layout.HORIZONTAL, ToggleGroupSelectionMode.ALWAYS_ONE, *buttons.toTypedArray()))
        assertEquals(listOf(true, false, false), checked(buttons))
        host.click(300f, 10f)
        assertEquals(listOf(false, false, true), checked(buttons))
        host.click(300f, 10f)
        assertEquals(listOf(false, false, true), checked(buttons))
        // The group draws a panelDefault quad first, with corner (400, 300), so it covers the
        // whole host viewport.
        assertEquals(SkinProvider.skin.panelDefault.color, host.quads.first().color)
        assertEquals(Vector2f(400f, 300f), host.quads.first().shape.v2)

        // Even with every button created unchecked, and without a host, ALWAYS_ONE checks the
        // first button at creation.
        val unchecked = List(2) { ToggleButton("$it", false) }
        createToggleGroup(Layout.VERTICAL, ToggleGroupSelectionMode.ALWAYS_ONE, unchecked)
        assertEquals(listOf(true, false), checked(unchecked))
    }

    @Test
    fun `max one group keeps at most one checked`() {
        val buttons = List(3) { ToggleButton("$it") }
        val host = Host(createToggleGroup(Layout.HORIZONTAL, ToggleGroupSelectionMode.MAX_ONE, buttons))
        assertEquals(listOf(true, false, false), checked(buttons))
        // In MAX_ONE mode, clicking the checked first button unchecks it and leaves none checked.
        host.click(10f, 10f)
        assertEquals(listOf(false, false, false), checked(buttons))
        host.click(150f, 10f)
        assertEquals(listOf(false, true, false), checked(buttons))
    }

    @Test
    fun `tab menu places its buttons by side and shows the clicked tab`() {
        // For every side, the menu has two children: the button group's node and one content node
        // whose element the tabs replace.
        for (side in LayoutSide.entries) {
            val contents = List(2) { Empty().setSizeMode(SizeMode.fixed(Vector2f(50f, 50f))) }
            val menu = TabMenu(side, contents.mapIndexed { index, content -> Tab("$index", content) })
            val host = Host(menu)
            val contentNode = menu.children.single { it.element === contents[0] }
            val groupNode = menu.children.single { it !== contentNode }
            val horizontal = side == LayoutSide.TOP || side == LayoutSide.BOTTOM
            val buttonsFirst = side == LayoutSide.TOP || side == LayoutSide.LEFT

            assertSame(if (buttonsFirst) groupNode else contentNode, menu.children.first(), "$side")
            // The content sits after the buttons: 40 down for a top row, 128 right for a left
            // column, and at zero when the buttons come after it.
            val contentAt = when {
                !buttonsFirst -> Vector2f.ZERO
                horizontal -> Vector2f(0f, 40f)
                else -> Vector2f(128f, 0f)
            }
            assertEquals(contentAt, contentNode.transform.position, "$side")

            // The second button lies one button length from the group's origin: 128 + 10 across in
            // a row, or 40 + 10 down in a column.
            val secondButton = groupNode.transform.position + if (horizontal) Vector2f(138f, 10f) else Vector2f(10f, 50f)
            host.click(secondButton.x, secondButton.y)
            // The content node stays the same and now holds the second tab's element.
            assertSame(contents[1], contentNode.element, "$side")
        }
    }
}
