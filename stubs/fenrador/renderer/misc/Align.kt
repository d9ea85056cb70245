// Small replacement for the engine module fenrador.renderer.misc: alignment along one axis.
package fenrador.renderer.misc

enum class Align {
    MIN, CENTER;

    fun getPosition(area: Float, size: Float): Float = if (this == CENTER) (area - size) / 2f else 0f
}
