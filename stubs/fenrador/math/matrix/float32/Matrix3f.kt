// Small replacement for the engine module fenrador.math.matrix.float32: a 2D affine matrix
// (the top two rows of a 3x3 matrix).
package fenrador.math.matrix.float32

import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.shape.float32.Quad2f
import fenrador.math.vector.float32.Vector2f

data class Matrix3f(
    val m00: Float, val m01: Float, val m02: Float,
    val m10: Float, val m11: Float, val m12: Float,
) {
    companion object {
        val IDENTITY = Matrix3f(1f, 0f, 0f, 0f, 1f, 0f)

        fun translation(offset: Vector2f) = Matrix3f(1f, 0f, offset.x, 0f, 1f, offset.y)
    }

    operator fun times(other: Matrix3f) = Matrix3f(
        m00 * other.m00 + m01 * other.m10, m00 * other.m01 + m01 * other.m11, m00 * other.m02 + m01 * other.m12 + m02,
        m10 * other.m00 + m11 * other.m10, m10 * other.m01 + m11 * other.m11, m10 * other.m02 + m11 * other.m12 + m12,
    )

    fun inverse(): Matrix3f {
        val det = m00 * m11 - m01 * m10
        val i00 = m11 / det
        val i01 = -m01 / det
        val i10 = -m10 / det
        val i11 = m00 / det
        return Matrix3f(i00, i01, -(i00 * m02 + i01 * m12), i10, i11, -(i10 * m02 + i11 * m12))
    }

    fun transform(v: Vector2f) = Vector2f(m00 * v.x + m01 * v.y + m02, m10 * v.x + m11 * v.y + m12)

    fun transform(box: Box2f) = Quad2f(
        transform(box.min),
        transform(Vector2f(box.max.x, box.min.y)),
        transform(box.max),
        transform(Vector2f(box.min.x, box.max.y)),
    )
}
