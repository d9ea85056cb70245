// Small replacement for the engine module fenrador.font: names a font and its size.
package fenrador.font

data class FontReference(val name: String, val size: Float)
