// Small replacement for the engine module fenrador.renderer.text: one laid out character.
package fenrador.renderer.text

import fenrador.math.vector.float32.Vector2f

data class TextSymbol(val char: Char, val pivot: Vector2f)
