// Stand-in for the engine's 2D renderer (fenrador.renderer): it draws nothing, and records each quad
// and text symbol it is asked to draw, in world coordinates, in `drawn`.
package fenrador.renderer

import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.color.Color
import fenrador.math.matrix.float32.Matrix3f
import fenrador.math.shape.float32.Quad2f
import fenrador.math.vector.float32.Vector2f

class Renderer2D {
    data class Quad(val shape: Quad2f, val color: Color)
    data class Symbol(val char: Char, val position: Vector2f, val color: Color)

    val drawn = mutableListOf<Any>()

    fun drawQuad(matrix: Matrix3f, area: Box2f, color: Color) {
        drawn += Quad(matrix.transform(area), color)
    }

    fun drawSymbol(matrix: Matrix3f, char: Char, pivot: Vector2f, color: Color) {
        drawn += Symbol(char, matrix.transform(pivot), color)
    }
}
