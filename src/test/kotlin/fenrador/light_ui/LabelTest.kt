/*
 * Tests label text layout and drawing through a Host. It checks the content area, symbol order and
 * positions, and text colour. It also checks the quads that a back skin, the skin's metrics flag
 * and the global debug switch add.
 */
package fenrador.light_ui

import fenrador.light_ui.component.panel.QuadSkin
import fenrador.light_ui.component.text.Label
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.color.Color
import fenrador.math.matrix.float32.Matrix3f
import fenrador.math.vector.float32.Vector2f
import fenrador.renderer.misc.AlignMode
import fenrador.renderer.text.TextRenderConfig
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LabelTest {
    @Test
    fun `label lays out its text in its viewport and draws it in the skin's colour`() {
        val label = Label("ab\ncde")
        val host = Host(label, Vector2f(100f, 60f))
        assertEquals(Box2f(Vector2f.ZERO, Vector2f(24f, 32f)), label.placement.contentArea)
        // The newline produces no symbol, so five symbols are drawn for six characters.
        assertEquals("abcde", host.symbols.joinToString("") { "${it.char}" })
        assertEquals(Vector2f(38f, 14f), host.symbols[0].position)
        assertEquals(Vector2f(38f, 30f), host.symbols[2].position)
        assertTrue(host.symbols.all { it.color == label.skin.color })
        assertTrue(host.quads.isEmpty())

        val back = QuadSkin(Color(1f, 0f, 0f))
        label.skin = label.skin.copy(back = back, drawTextMetrics = true)
        host.frames()
        // Two quads are expected: the back covering the 100x60 viewport, then the metrics box over
        // the 24x32 content area, both at identity because the label is the root.
        assertEquals(
            listOf(Box2f(Vector2f.ZERO, Vector2f(100f, 60f)), Box2f(Vector2f.ZERO, Vector2f(24f, 32f))).map(Matrix3f.IDENTITY::transform),
            host.quads.map { it.shape },
        )
        assertEquals(back.color, host.quads[0].color)
    }

    @Test
    fun `left-top label starts at its origin and the global switch draws metrics`() {
        val host = Host(Label("ab", alignMode = AlignMode.LEFT_TOP), Vector2f(100f, 60f))
        assertEquals(Vector2f.ZERO, host.symbols[0].position)
        TextRenderConfig.debugTextMetrics = true
        // The global switch is reset in finally, so a failed frame cannot leave metrics on for
        // other tests.
        try {
            host.frames()
        } finally {
            TextRenderConfig.debugTextMetrics = false
        }
        // Only the metrics quad is drawn, because this label has no back.
        assertEquals(1, host.quads.size)
    }
}
