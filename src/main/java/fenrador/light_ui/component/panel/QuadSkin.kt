/*
 * The flat colour a QuadGraphic fills its element with.
 */
package fenrador.light_ui.component.panel

import fenrador.math.color.Color

data class QuadSkin(val color: Color)
