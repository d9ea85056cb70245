/*
 * Holds four edge indents as serializable floats, with Int and symmetric constructors that all
 * reduce to the primary one. Derived vectors give the top-left and bottom-right offsets and the
 * combined size. Two sets combine either by per-side sum or by per-side maximum. gapFromSide looks
 * up one edge by layout side.
 */
package fenrador.light_ui.component.misc

import fenrador.light_ui.layout.LayoutSide
import fenrador.math.vector.float32.Vector2f
import fenrador.misc.max
import fenrador.misc.toPrecision
import kotlinx.serialization.Serializable

@Serializable
data class SideIndents(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        val ZERO = SideIndents(0)
    }

    constructor(space: Float) : this(space, space, space, space)
    /**
     * spaceX fills left and right and spaceY fills top and bottom, e.g. (4f, 2f) gives left 4, top
     * 2, right 4, bottom 2.
     */
    constructor(spaceX: Float, spaceY: Float) : this(spaceX, spaceY, spaceX, spaceY)
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    constructor(space: Int) : this(space, space, space, space)
    constructor(spaceX: Int, spaceY: Int) : this(spaceX, spaceY, spaceX, spaceY)

    override fun toString(): String {
        // Sides are printed through toPrecision(1), while equality still compares the full float
        // values.
        return "SideIndents(left=${left.toPrecision(1)}, top=${top.toPrecision(1)}, right=${right.toPrecision(1)}, bottom=${bottom.toPrecision(1)})"
    }

    val leftTop: Vector2f
        get() = Vector2f(left, top)
    val rightBottom: Vector2f
        get() = Vector2f(right, bottom)

    val size: Vector2f
        get() {
            // Total extent taken on each axis, e.g. indents (1,2,3,4) give size (4,6).
            return Vector2f(left + right, top + bottom)
        }

    operator fun plus(other: SideIndents): SideIndents {
        return SideIndents(
            left + other.left,
            top + other.top,
            right + other.right,
            bottom + other.bottom,
        )
    }

    fun gapFromSide(side: LayoutSide): Float {
        return when (side) {
            LayoutSide.LEFT -> left
            LayoutSide.RIGHT -> right
            LayoutSide.TOP -> top
            LayoutSide.BOTTOM -> bottom
        }
    }

    /**
     * Takes the per-side maximum rather than the sum, e.g. (1,5,0,0) with (3,2,0,0) gives
     * (3,5,0,0).
     */
    fun upper(other: SideIndents): SideIndents {
        return SideIndents(
            max(left, other.left),
            max(top, other.top),
            max(right, other.right),
            max(bottom, other.bottom),
        )
    }
}
