// Small replacement for the engine module fenrador.math.vector.int32: a 2D int vector.
package fenrador.math.vector.int32

data class Vector2i(val x: Int, val y: Int)
