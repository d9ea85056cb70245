// A host in a few lines: it builds a tab menu, drives it frame by frame as a game loop does, and
// prints what changed and what the stand-in renderer recorded.
import fenrador.input.MouseMove
import fenrador.input.PointerDown
import fenrador.input.PointerUp
import fenrador.light_ui.component.Tab
import fenrador.light_ui.component.TabMenu
import fenrador.light_ui.component.button.PushButton
import fenrador.light_ui.component.button.ToggleButton
import fenrador.light_ui.component.createTable
import fenrador.light_ui.component.scroll.ScrollBox
import fenrador.light_ui.component.text.Label
import fenrador.light_ui.element.Container
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.element.setSizeMode
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.layout.LayoutSide
import fenrador.light_ui.node.Node
import fenrador.math.vector.float32.Vector2f
import fenrador.renderer.Renderer2D
import kotlin.time.Duration.Companion.milliseconds

/**
 * The toggle receives the reference ::soundOn, and main prints this value after the clicks.
 */
private var soundOn = false

fun main() {
    var clicks = 0
    val counter = Label("clicks: 0")
    // The handler increments the count before building the text, so the first click shows "clicks:
    // 1".
    val clickButton = PushButton("Click me") { counter.text = "clicks: ${++clicks}" }
    val table = createTable((1..5).map { PushButton("Cell $it") }, columns = 2)
    val scroll = ScrollBox().setSizeMode(SizeMode.fixed(Vector2f(200f, 150f)))
    scroll.content.element = Container(Layout.VERTICAL, *Array(5) { PushButton("Item $it") })

    val menu = TabMenu(LayoutSide.TOP, listOf(
        Tab("Buttons", Container(Layout.HORIZONTAL, clickButton, counter, ToggleButton("Sound", ::soundOn))),
        Tab("Table", table),
        Tab("Scroll", scroll),
    ))
    // Only the root viewport is set by hand; each frame's invalidateLayout derives every child's
    // size from it.
    menu.placement.viewportSize = Vector2f(400f, 300f)
    val root = Node(menu)
    val renderer = Renderer2D()
    val tick = 16.milliseconds

    // Layout runs before update and draw, so drawing uses current sizes. The drawn list is cleared
    // just before draw, so report sees only the latest frame.
    fun frame() {
        menu.invalidateLayout()
        root.update(tick)
        renderer.drawn.clear()
        root.draw(renderer, tick)
    }
    // Sends press and release at one point, then runs a frame so the effect of the click appears
    // in what is drawn.
    fun click(x: Float, y: Float) {
        root.input(PointerDown(Vector2f(x, y)))
        root.input(PointerUp(Vector2f(x, y)))
        frame()
    }
    fun report(title: String) {
        // Joins the characters of every drawn symbol, across all labels, into one string, and
        // separately counts the quads.
        val text = renderer.drawn.filterIsInstance<Renderer2D.Symbol>().joinToString("") { it.char.toString() }
        println("$title: ${renderer.drawn.count { it is Renderer2D.Quad }} quads, text \"$text\"")
    }

    // Three frames settle the first layout before the first report, matching what the test Host
    // does.
    repeat(3) { frame() }
    report("start")

    // Tab buttons are 128x40 in a row at the top; the tab's content starts below them.
    click(64f, 60f)
    click(64f, 60f)
    // The report title below expects (300, 60) to land on the toggle, to the right of the button
    // and the label.
    click(300f, 60f)
    report("after two clicks and the toggle")
    println("clicks = $clicks, soundOn = $soundOn")

    // x 192 falls in the second 128-wide tab button, which spans 128 to 256, and y 20 lies within
    // its 40-high row.
    click(192f, 20f)
    report("table tab")

    // x 320 falls in the third tab button, which spans 256 to 384.
    click(320f, 20f)
    // The press and move are sent without a release, so the frame after them shows the content
    // mid-drag.
    root.input(PointerDown(Vector2f(100f, 120f)))
    root.input(MouseMove(Vector2f(100f, 40f)))
    frame()
    println("scroll content dragged to ${scroll.content.transform.position}")
    root.input(PointerUp(Vector2f(100f, 40f)))
    // Five 16 ms frames add 80 ms of ticks, and the further sixty add 960 ms.
    repeat(5) { frame() }
    println("after release it eases back to ${scroll.content.transform.position}")
    repeat(60) { frame() }
    println("and settles at ${scroll.content.transform.position}")
}
