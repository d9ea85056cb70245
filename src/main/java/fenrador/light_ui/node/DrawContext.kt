/*
 * What a drawer receives: the node's world matrix and the element's viewport size.
 */
package fenrador.light_ui.node

import fenrador.math.matrix.float32.Matrix3f
import fenrador.math.vector.float32.Vector2f

class DrawContext(val worldMatrix: Matrix3f, val size: Vector2f)
