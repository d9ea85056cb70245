/*
 * Drives a ScrollBox and DragWithPointer through a Host with pointer presses, moves, releases and
 * frames, then checks the content offset, the quads drawn from the skin, and the deltas and stop
 * calls handed to callbacks. The scroll box tests build a 200 by 100 box inside a vertical
 * container through scrollBox(). The drag tests either place a fixed 50 by 50 element under the
 * host or call DragWithPointer directly with a hand-made placement and input context.
 */
package fenrador.light_ui

import fenrador.input.PointerDown
import fenrador.input.PointerUp
import fenrador.light_ui.component.button.PushButton
import fenrador.light_ui.component.misc.DragWithPointer
import fenrador.light_ui.component.panel.QuadSkin
import fenrador.light_ui.component.scroll.ScrollBox
import fenrador.light_ui.component.scroll.ScrollBoxSkin
import fenrador.light_ui.element.AbstractElement
import fenrador.light_ui.element.Container
import fenrador.light_ui.element.ElementPlacement
import fenrador.light_ui.element.Empty
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.element.setSizeMode
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.node.InputContext
import fenrador.light_ui.skin.SkinProvider
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.color.Color
import fenrador.math.matrix.float32.Matrix3f
import fenrador.math.vector.float32.Vector2f
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import kotlin.time.Duration.Companion.milliseconds

class ScrollBoxTest {
    private fun scrollBox(): Pair<ScrollBox, Host> {
        val scroll = ScrollBox().setSizeMode(SizeMode.fixed(Vector2f(200f, 100f)))
        return scroll to Host(Container(Layout.VERTICAL, scroll))
    }

    @Test
    fun `drag moves the overflowing axis, clamps on release and eases back`() {
        var clicked = 0
        val (scroll, host) = scrollBox()
        // Five stacked buttons make the content overflow the box vertically, and only the first
        // button counts clicks.
        scroll.content.element = Container(Layout.VERTICAL, PushButton { clicked++ }, *Array(4) { PushButton() })
        host.frames()
        fun offset() = scroll.content.transform.position

        host.press(50f, 20f)
        host.move(80f, -10f)
        // From the press at (50, 20) to (80, -10), the pointer moves by (30, -30), and only the y
        // part reaches the content.
        assertEquals(Vector2f(0f, -30f), offset())
        host.move(80f, -130f)
        // The total move of -150 on y is applied in full while the pointer is held, which goes
        // past -100, where the release settles.
        assertEquals(Vector2f(0f, -150f), offset())

        host.node.input(PointerUp(Vector2f(80f, -130f)))
        // After release the offset eases from -150 towards -100: 150 ms in, it is halfway at -125,
        // and a further 300 ms leaves it at -100.
        host.frames(1, 150.milliseconds)
        assertEquals(Vector2f(0f, -125f), offset())
        host.frames(1, 300.milliseconds)
        assertEquals(Vector2f(0f, -100f), offset())
        // The press began over the first button, yet the drag keeps that button's action from
        // running.
        assertEquals(0, clicked)
    }

    @Test
    fun `scroll box draws back and front quads from its skin`() {
        val (scroll, host) = scrollBox()
        val area = Matrix3f.IDENTITY.transform(Box2f(Vector2f.ZERO, Vector2f(200f, 100f)))
        // With the default skin only one quad is drawn, in the back colour, covering the box's
        // 0..200 by 0..100 area.
        assertEquals(SkinProvider.skin.scrollBox.back!!.color, host.quads.single().color)
        assertEquals(area, host.quads.single().shape)

        val back = QuadSkin(Color(1f, 0f, 0f))
        val front = QuadSkin(Color(0f, 0f, 1f))
        scroll.skin = ScrollBoxSkin(back, front, 300.milliseconds)
        // A frame is run so the new skin gets drawn: the back quad comes before the front one, and
        // both cover the same area.
        host.frames()
        assertEquals(listOf(back.color, front.color), host.quads.map { it.color })
        assertEquals(listOf(area, area), host.quads.map { it.shape })
    }

    @Test
    fun `drag with pointer hands local deltas from a press inside until the release`() {
        val deltas = mutableListOf<Vector2f>()
        var stops = 0
        val target = object : AbstractElement(SizeMode.fixed(Vector2f(50f, 50f))) {
            override val input = DragWithPointer(placement, { deltas += it }, { stops++ })
        }
        // The 10 by 20 empty sits above the target, so the target spans y 20 to 70.
        val host = Host(Container(Layout.VERTICAL, Empty().setSizeMode(SizeMode.fixed(Vector2f(10f, 20f))), target))

        // This press lands on the empty, outside the target, so the move and release that follow
        // add no delta and no stop.
        host.press(5f, 10f)
        host.move(9f, 10f)
        host.release(9f, 10f)
        host.press(5f, 25f)
        host.move(15f, 25f)
        // A second move to the same point adds no entry, as the expected list shows.
        host.move(15f, 25f)
        // The release hands over its own last delta of (0, 15) before the single stop call.
        host.release(15f, 40f)
        assertEquals(listOf(Vector2f(10f, 0f), Vector2f(0f, 15f)), deltas)
        assertEquals(1, stops)

        // From here only positions with x over 25 count as a hit, so a press at x 5 starts no
        // drag.
        target.input.customIntersection = { _, position -> position.x > 25f }
        host.press(5f, 25f)
        host.move(6f, 25f)
        host.release(6f, 25f)
        assertEquals(2, deltas.size)
    }

    @Test
    fun `a captured press starts no drag unless captured presses may move`() {
        // There is no host here: the placement is given a 50 by 50 viewport directly and the
        // context uses the identity matrix, so (5, 5) lies inside.
        val placement = ElementPlacement(SizeMode.view).apply { viewportSize = Vector2f(50f, 50f) }
        val context = InputContext(Matrix3f.IDENTITY, placement.viewportSize)
        fun drags(canMoveCaptured: Boolean) = DragWithPointer(placement, {}, canMoveCaptured = canMoveCaptured).apply {
            input(PointerDown(Vector2f(5f, 5f)).apply { captured = true }, context)
        }.isDragging()

        assertFalse(drags(false))
        assertEquals(true, drags(true))
    }
}
