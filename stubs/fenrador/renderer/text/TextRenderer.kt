// Small replacement for the engine module fenrador.renderer.text: lays text out with a fixed advance of
// half the font size and one row of the font size per line, and hands it to the Renderer2D stand-in.
package fenrador.renderer.text

import fenrador.font.FontReference
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.color.Color
import fenrador.math.matrix.float32.Matrix3f
import fenrador.math.vector.float32.Vector2f
import fenrador.renderer.Renderer2D

object TextRenderer {
    private val metricsColor = Color(1f, 0f, 1f)

    fun createTextLayout(text: String, viewportSize: Vector2f, font: FontReference): TextLayout {
        val advance = font.size / 2f
        val rows = text.split('\n')
        val symbols = rows.flatMapIndexed { row, line ->
            line.mapIndexed { column, char -> TextSymbol(char, Vector2f(column * advance, row * font.size)) }
        }
        val size = Vector2f(rows.maxOf { it.length } * advance, rows.size * font.size)
        return TextLayout(Box2f(Vector2f.ZERO, size), symbols)
    }

    fun drawTextLayout(renderer: Renderer2D, matrix: Matrix3f, color: Color, layout: TextLayout) {
        layout.symbols.forEach { renderer.drawSymbol(matrix, it.char, it.pivot, color) }
    }

    fun drawTextLayoutMetrics(renderer: Renderer2D, matrix: Matrix3f, font: FontReference, layout: TextLayout) {
        renderer.drawQuad(matrix, layout.area, metricsColor)
    }
}
