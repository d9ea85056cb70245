// Small replacement for the engine module fenrador.math.color: an RGBA colour.
package fenrador.math.color

data class Color(val r: Float, val g: Float, val b: Float, val a: Float = 1f)
