// Small replacement for the engine module fenrador.renderer.text: laid out text and its area.
package fenrador.renderer.text

import fenrador.math.axis_aligned.float32.Box2f

data class TextLayout(val area: Box2f, val symbols: List<TextSymbol>)
