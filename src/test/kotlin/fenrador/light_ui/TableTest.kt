/*
 * Checks the layout made by createTable: with two columns the five items fill three rows. Each
 * cell's viewport size and its position within its row are read back after a Host lays the table
 * out in a 100 by 100 area.
 */
package fenrador.light_ui

import fenrador.light_ui.component.createTable
import fenrador.light_ui.element.Container
import fenrador.light_ui.element.Element
import fenrador.light_ui.element.Empty
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.element.setSizeMode
import fenrador.light_ui.layout.Layout
import fenrador.math.vector.float32.Vector2f
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

@Suppress("DEPRECATION")
class TableTest {
    private fun box(width: Float, height: Float) = Empty().setSizeMode(SizeMode.fixed(Vector2f(width, height)))

    // The last item is a container, measured by the table's pre-rendering as (12, 9).
    private fun items(): List<Element> = listOf(
        box(10f, 5f), box(20f, 3f),
        box(4f, 8f), box(6f, 2f),
        Container(Layout.VERTICAL, box(12f, 5f), box(3f, 4f)),
    )

    /**
     * Each child of the table is a row container, and this gives each cell's size and offset row
     * by row.
     */
    private fun cells(table: Container) = table.children.map { row ->
        (row.element as Container).children.map { it.element.placement.viewportSize to it.transform.position }
    }

    @Test
    fun `table fixes each cell to its column's widest and its row's tallest item`() {
        // Column widths are max(10, 4, 12) = 12 and max(20, 6) = 20, and row heights are 5, 8 and
        // 9, so the second column starts at x 12.
        val table = createTable(items(), 2)
        // The host is built only so the table gets laid out; it is not used afterwards.
        Host(table, Vector2f(100f, 100f))
        assertEquals(
            listOf(
                listOf(Vector2f(12f, 5f) to Vector2f.ZERO, Vector2f(20f, 5f) to Vector2f(12f, 0f)),
                listOf(Vector2f(12f, 8f) to Vector2f.ZERO, Vector2f(20f, 8f) to Vector2f(12f, 0f)),
                listOf(Vector2f(12f, 9f) to Vector2f.ZERO),
            ),
            cells(table),
        )
    }

    @Test
    fun `independent cells keep their own size and centred rows sit in the middle`() {
        val table = createTable(items(), 2, rowAlignCentered = true, independentSize = true)
        Host(table, Vector2f(100f, 100f))
        val cells = cells(table)
        // Row 0 is 10 + 20 = 30 wide, so it starts at (100 - 30) / 2 = 35 and its second cell
        // starts at 45; the lone 12-wide cell of row 2 starts at 44.
        assertEquals(Vector2f(20f, 3f) to Vector2f(45f, 0f), cells[0][1])
        assertEquals(Vector2f(12f, 9f) to Vector2f(44f, 0f), cells[2][0])
    }

    @Test
    fun `table refuses fewer than one column`() {
        assertThrows<IllegalArgumentException> { createTable(items(), 0) }
    }
}
