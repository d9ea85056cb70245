/*
 * The four sides, used to place tab buttons and read indent gaps.
 */
package fenrador.light_ui.layout

enum class LayoutSide {
    LEFT, TOP, RIGHT, BOTTOM,
}
