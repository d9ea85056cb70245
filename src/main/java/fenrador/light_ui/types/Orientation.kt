/*
 * The two layout axes; rotate gives the other one.
 */
package fenrador.light_ui.types

enum class Orientation {
    HORIZONTAL, VERTICAL;

    fun rotate() = if (this == HORIZONTAL) VERTICAL else HORIZONTAL
}
