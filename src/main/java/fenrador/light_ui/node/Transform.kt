/*
 * A node's offset from its parent; Node turns it into a translation matrix.
 */
package fenrador.light_ui.node

import fenrador.math.vector.float32.Vector2f

data class Transform(val position: Vector2f)
