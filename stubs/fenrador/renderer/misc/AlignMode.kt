// Small replacement for the engine module fenrador.renderer.misc: alignment along both axes.
package fenrador.renderer.misc

import fenrador.math.vector.float32.Vector2f

data class AlignMode(val x: Align, val y: Align) {
    companion object {
        val LEFT_TOP = AlignMode(Align.MIN, Align.MIN)
        val CENTER_CENTER = AlignMode(Align.CENTER, Align.CENTER)
    }

    /** The offset that places `size` inside `area`. */
    fun getPosition(area: Vector2f, size: Vector2f) = Vector2f(x.getPosition(area.x, size.x), y.getPosition(area.y, size.y))
}
