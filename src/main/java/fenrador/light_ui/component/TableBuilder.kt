/*
 * Holds the cells grouped both by column and by row while the table is built.
 */
package fenrador.light_ui.component

internal class TableBuilder() {
    val columns = mutableListOf<MutableList<Cell>>()
    val rows = mutableListOf<MutableList<Cell>>()
}
