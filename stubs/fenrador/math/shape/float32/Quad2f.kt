// Small replacement for the engine module fenrador.math.shape.float32: a quad by its four corners.
package fenrador.math.shape.float32

import fenrador.math.vector.float32.Vector2f

data class Quad2f(val v0: Vector2f, val v1: Vector2f, val v2: Vector2f, val v3: Vector2f)
