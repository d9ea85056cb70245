/*
 * What input handlers receive: the node's world matrix and the element size. It also offers a hit
 * test that maps the pointer back into local space.
 */
package fenrador.light_ui.node

import fenrador.input.PointerEvent
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.matrix.float32.Matrix3f
import fenrador.math.vector.float32.Vector2f

class InputContext(val worldMatrix: Matrix3f, val size: Vector2f) {
    /**
     * The element's corners in world space, v0 at its local origin.
     */
    val worldShape
        get() = worldMatrix.transform(Box2f(Vector2f.ZERO, size))

    /**
     * Edges count as hits: a 128x40 element accepts local points from (0,0) through (128,40)
     * inclusive.
     */
    fun hasIntersection(event: PointerEvent): Boolean {
        val position = worldMatrix.inverse().transform(event.position)
        return position.greaterOrEq(Vector2f.ZERO) && position.lessOrEq(size)
    }
}
