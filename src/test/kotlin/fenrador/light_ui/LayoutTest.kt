/*
 * Tests sizing and layout: calculateSize for each dimension mode, SideIndents arithmetic,
 * OrientationLayout placement with borders and alignment, nested containers with a drawable panel,
 * and JSON round trips. The children are fixed-size Empty boxes, so every expected number follows
 * from borders, content and alignment alone.
 */
package fenrador.light_ui

import fenrador.light_ui.component.button.ButtonState
import fenrador.light_ui.component.misc.SideIndents
import fenrador.light_ui.component.panel.QuadGraphic
import fenrador.light_ui.component.panel.QuadSkin
import fenrador.light_ui.element.ContentDimension
import fenrador.light_ui.element.Container
import fenrador.light_ui.element.DimensionMode
import fenrador.light_ui.element.DrawableContainer
import fenrador.light_ui.element.ElementPlacement
import fenrador.light_ui.element.Empty
import fenrador.light_ui.element.FixedDimension
import fenrador.light_ui.element.MaxContentOrLayoutDimension
import fenrador.light_ui.element.MaxContentOrViewDimension
import fenrador.light_ui.element.MinContentOrViewDimension
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.element.ViewDimension
import fenrador.light_ui.element.setSizeMode
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.layout.LayoutSide
import fenrador.light_ui.layout.orientation_layout.OrientationLayout
import fenrador.light_ui.types.Orientation
import fenrador.light_ui.util.wrapNodes
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.color.Color
import fenrador.math.matrix.float32.Matrix3f
import fenrador.math.vector.float32.Vector2f
import fenrador.renderer.misc.AlignMode
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LayoutTest {
    /**
     * The fixed size mode makes the measured size independent of any content.
     */
    private fun box(width: Float, height: Float) = Empty().setSizeMode(SizeMode.fixed(Vector2f(width, height)))

    @Test
    fun `calculateSize sizes each dimension mode inside the borders`() {
        // Borders (1, 2, 3, 4) take 4 across and 6 down; viewport 100, layout 50.
        fun size(mode: DimensionMode, content: Float = 30f, viewport: Float = 100f): Vector2f {
            val placement = ElementPlacement(SizeMode(mode, mode)).apply { borders = SideIndents(1f, 2f, 3f, 4f) }
            return placement.calculateSize(Vector2f(viewport, viewport), Vector2f(content, content), Vector2f(50f, 50f))
        }
        // Fixed 50 plus borders: 50 + 4 across and 50 + 6 down.
        assertEquals(Vector2f(54f, 56f), size(FixedDimension(50f)))
        // View takes the whole viewport, borders included.
        assertEquals(Vector2f(100f, 100f), size(ViewDimension))
        // With an infinite viewport, View is expected to yield just the borders.
        assertEquals(Vector2f(4f, 6f), size(ViewDimension, viewport = Float.POSITIVE_INFINITY))
        // Content 30 plus borders gives 34 and 36.
        assertEquals(Vector2f(34f, 36f), size(ContentDimension))
        // MinContentOrView takes the smaller of content plus borders and viewport: 34 beats 100,
        // while 100 beats 204.
        assertEquals(Vector2f(34f, 36f), size(MinContentOrViewDimension))
        assertEquals(Vector2f(100f, 100f), size(MinContentOrViewDimension, content = 200f))
        // MaxContentOrView takes the larger of the two: 100 over 34, and 204 over 100.
        assertEquals(Vector2f(100f, 100f), size(MaxContentOrViewDimension))
        assertEquals(Vector2f(204f, 206f), size(MaxContentOrViewDimension, content = 200f))
        // MaxContentOrLayout compares against the layout size of 50 instead of the viewport: 50
        // over 34, and 204 over 50.
        assertEquals(Vector2f(50f, 50f), size(MaxContentOrLayoutDimension))
        assertEquals(Vector2f(204f, 206f), size(MaxContentOrLayoutDimension, content = 200f))

        // FixedDimension refuses NaN, infinity and negative values by throwing an Error.
        for (value in listOf(Float.NaN, Float.POSITIVE_INFINITY, -1f)) {
            assertThrows<Error> { FixedDimension(value) }
        }
    }

    @Test
    fun `side indents add, take the larger side and measure per axis`() {
        val indents = SideIndents(1f, 2f, 3f, 4f)
        // The Int form adds 1 to every side.
        assertEquals(SideIndents(2f, 3f, 4f, 5f), indents + SideIndents(1))
        // upper keeps the larger value per side: max(1,3), max(2,0), max(3,0), max(4,5).
        assertEquals(SideIndents(3f, 2f, 3f, 5f), indents.upper(SideIndents(3f, 0f, 0f, 5f)))
        // The two-argument form gives left and right the first value and top and bottom the
        // second.
        assertEquals(SideIndents(2f, 5f, 2f, 5f), SideIndents(2f, 5f))
        // size is left plus right, and top plus bottom: 1 + 3 and 2 + 4.
        assertEquals(Vector2f(4f, 6f), indents.size)
        // gapFromSide returns 1, 2, 3, 4 for LEFT, TOP, RIGHT, BOTTOM, the same order as the
        // constructor.
        assertEquals(listOf(1f, 2f, 3f, 4f), listOf(LayoutSide.LEFT, LayoutSide.TOP, LayoutSide.RIGHT, LayoutSide.BOTTOM).map(indents::gapFromSide))
    }

    @Test
    fun `orientation layouts place a run of children inside the borders`() {
        fun positions(layout: Layout): List<Vector2f> {
            // Borders of 5 in a 100x100 viewport leave a 90x90 inner area.
            val container = Container(layout, box(10f, 20f), box(30f, 10f)).apply { placement.borders = SideIndents(5f) }
            Host(container, Vector2f(100f, 100f))
            // Every layout keeps the children at their fixed sizes.
            assertEquals(listOf(Vector2f(10f, 20f), Vector2f(30f, 10f)), container.children.map { it.element.placement.viewportSize })
            return container.children.map { it.transform.position }
        }
        // Vertically, the second child starts below the first at 5 + 20.
        assertEquals(listOf(Vector2f(5f, 5f), Vector2f(5f, 25f)), positions(Layout.VERTICAL))
        assertEquals(listOf(Vector2f(5f, 5f), Vector2f(5f, 25f)), positions(Layout.DEFAULT))
        // Horizontally, the second child starts at 5 + 10.
        assertEquals(listOf(Vector2f(5f, 5f), Vector2f(15f, 5f)), positions(Layout.HORIZONTAL))
        // A 40x20 run centred in 90x90 starts at (5 + 25, 5 + 35); the next child follows 10
        // further.
        assertEquals(listOf(Vector2f(30f, 40f), Vector2f(40f, 40f)), positions(Layout.HORIZONTAL_CENTER))
        // A 30x30 vertical run centres at 5 + 30 on both axes; the next child starts at 35 + 20.
        assertEquals(listOf(Vector2f(35f, 35f), Vector2f(35f, 55f)), positions(OrientationLayout(Orientation.VERTICAL, AlignMode.CENTER_CENTER)))
    }

    @Test
    fun `nested containers size to their content and a drawable container draws behind its children`() {
        val row = Container(Layout.HORIZONTAL, box(10f, 20f), box(30f, 10f))
        val red = Color(1f, 0f, 0f)
        val panel = DrawableContainer(Layout.VERTICAL, listOf(row, box(5f, 5f)).wrapNodes(), QuadGraphic(QuadSkin(red)))
        val host = Host(Container(Layout.VERTICAL, panel), Vector2f(100f, 100f))
        // Inside the vertical panel, the row takes the panel's 100 inner width and the height of
        // its tallest child, 20.
        assertEquals(Vector2f(100f, 20f), row.placement.viewportSize)
        // The box follows the row directly at y 20.
        assertEquals(Vector2f(0f, 20f), panel.children[1].transform.position)
        // The panel fills the width and is 20 + 5 high.
        assertEquals(Vector2f(100f, 25f), panel.placement.viewportSize)
        // Only the DrawableContainer draws, covering its own 100x25, because the Empty boxes and
        // plain containers have no drawer.
        assertEquals(Matrix3f.IDENTITY.transform(Box2f(Vector2f.ZERO, Vector2f(100f, 25f))), host.quads.single().shape)
        assertEquals(red, host.quads.single().color)
    }

    @Test
    fun `placement, indents and button state round-trip through JSON`() {
        val placement = ElementPlacement(SizeMode(FixedDimension(50f), ContentDimension)).apply {
            borders = SideIndents(1f, 2f, 3f, 4f)
            viewportSize = Vector2f(10f, 20f)
            contentArea = Box2f(Vector2f(1f, 1f), Vector2f(5f, 6f))
        }
        val json = Json.encodeToString(placement)
        val decoded = Json.decodeFromString<ElementPlacement>(json)
        // Encoding the decoded placement again must give the same JSON, and the object mode must
        // decode to the same singleton.
        assertEquals(json, Json.encodeToString(decoded))
        assertEquals(50f, (decoded.sizeMode.width as FixedDimension).value)
        assertSame(ContentDimension, decoded.sizeMode.height)
        assertEquals(listOf(placement.borders, placement.viewportSize, placement.contentArea), listOf(decoded.borders, decoded.viewportSize, decoded.contentArea))

        val state = Json.decodeFromString<ButtonState>(Json.encodeToString(ButtonState().apply { checked = true; pressed = true }))
        // enabled was never set, yet it comes back true alongside the two flags that were set.
        assertTrue(state.checked && state.pressed && state.enabled)
    }
}
