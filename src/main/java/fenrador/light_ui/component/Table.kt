/*
 * Lays out a flat element list as a grid with rows of columns items each. Every item is wrapped in
 * a Cell. The largest minimum size for each column and each row is stored back on its cells.
 * Unless independentSize is set, each item gets a fixed-size container that is as wide as its
 * column and as tall as its row. The rows become horizontal containers stacked in a vertical one.
 */
package fenrador.light_ui.component

import fenrador.light_ui.element.AbstractContainer
import fenrador.light_ui.element.Container
import fenrador.light_ui.element.Element
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.element.setSizeMode
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.layout.orientation_layout.OrientationLayout
import fenrador.light_ui.types.Orientation
import fenrador.light_ui.util.wrapNodes
import fenrador.math.vector.float32.Vector2f
import fenrador.math.vector.int32.Vector2i
import fenrador.renderer.misc.Align
import fenrador.renderer.misc.AlignMode

/**
 * Make table from array of elements
 *
 * Example:
 *   createTable(
 *    listOf(
 *      Label("abc"), Label("abcd\ne"),
 *      Label("1"), Label("2"),
 *   ), 2, independentSize = true)
 *
 * @param columns is length of row
 * @param rowAlignCentered is setup comparison between rows: centered by row or by left side
 */

@Suppress("DEPRECATION")
@Deprecated(message = "Use TableLayout")
fun createTable(
    items: List<Element>,
    columns: Int,
    rowAlignCentered: Boolean = false,
    independentSize: Boolean = false
): Container {
    // chunked makes the last row shorter when the items do not divide evenly, e.g. 5 items with 3
    // columns gives rows of 3 and 2.
    val table = items.chunked(columns)
    val builder = TableBuilder()

    // This pass only creates empty row and column lists, so there are as many columns as the
    // longest row has items.
    table.forEachIndexed { rowIndex, rowElements ->
        if (builder.rows.size <= rowIndex) {
            builder.rows += mutableListOf<Cell>()
        }

        rowElements.forEachIndexed { columnIndex, _ ->
            if (builder.columns.size <= columnIndex) {
                builder.columns += mutableListOf<Cell>()
            }
        }
    }

    /**
     * Additional pre-rendering for evaluate sizes
     */
    repeat(2) {
        // This must run before the Cells below are built, since each Cell computes its minSize
        // when it is constructed.
        items.asReversed().forEach {
            (it as? AbstractContainer)?.invalidateLayout()
        }

        items.forEach {
            (it as? AbstractContainer)?.invalidateLayout()
        }
    }

    table.forEachIndexed { rowIndex, rowElements ->
        rowElements.forEachIndexed { columnIndex, element ->
            val cell = Cell(Vector2i(rowIndex, columnIndex), element)
            // The same Cell goes into both lists, so the column and row results end up on one
            // instance.
            builder.columns[columnIndex] += cell
            builder.rows[rowIndex] += cell
        }
    }

    builder.columns.forEach { cells ->
        val minSize = getMinSizeFor(cells)

        cells.forEach {
            it.minSizeByColumn = minSize
        }
    }

    builder.rows.forEach { cells ->
        val minSize = getMinSizeFor(cells)

        cells.forEach {
            it.minSizeByRow = minSize
        }
    }

    val align = when {
        rowAlignCentered -> Layout.HORIZONTAL_CENTER
        else -> OrientationLayout(Orientation.HORIZONTAL, AlignMode(Align.MIN, Align.CENTER))
    }

    return builder.rows.map { cells ->
        cells.map {
            if (independentSize) {
                it.element
            } else {
                // Width comes from the column maximum and height from the row maximum, e.g. column
                // max (40,10) and row max (25,18) give the fixed size (40,18).
                Container(Layout.DEFAULT, it.element).setSizeMode(SizeMode.fixed(Vector2f(it.minSizeByColumn.x, it.minSizeByRow.y)))
            }
        }.let { Container(align, it.wrapNodes()) }
    }.let { Container(Layout.VERTICAL, it.wrapNodes()) }
}

/**
 * Folds the cells' minimum sizes pairwise with upper; an empty list yields ZERO.
 */
private fun getMinSizeFor(cells: MutableList<Cell>): Vector2f {
    return cells.map {
        it.minSize
    }.reduceOrNull { a, b ->
        a.upper(b)
    } ?: Vector2f.ZERO
}
