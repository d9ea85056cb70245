/*
 * Scrollable container that shifts a content node inside its viewport as the pointer drags. onMove
 * adds drag deltas to candidateOffset, and onStop clamps that offset to the range getArea returns.
 * On each tick, update moves the content toward the offset through a transition and adds the
 * content's left-top border. Whenever the skin changes, the back and front nodes get quad graphics
 * from it.
 */
package fenrador.light_ui.component.scroll

import fenrador.light_ui.component.misc.DragWithPointer
import fenrador.light_ui.component.panel.QuadGraphic
import fenrador.light_ui.component.text.SkinnedElement
import fenrador.light_ui.element.AbstractContainer
import fenrador.light_ui.element.DrawableContainer
import fenrador.light_ui.element.ElementUpdate
import fenrador.light_ui.element.ElementViewport
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.layout.ScrollLayout
import fenrador.light_ui.node.Node
import fenrador.light_ui.skin.SkinProvider
import fenrador.light_ui.util.Transition
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.interpolation.float32.InterpolationFloat
import fenrador.math.vector.float32.Vector2f
import kotlin.time.Duration

class ScrollBox(skin: ScrollBoxSkin = SkinProvider.skin.scrollBox) : SkinnedElement<ScrollBoxSkin>(skin, SizeMode.view),
    AbstractContainer, ElementViewport, ElementUpdate {
    val content = Node()

    internal val back = Node()
    internal val front = Node()

    override val layout: Layout = ScrollLayout()
    override val children = listOf(back, content, front)
    override val input = DragWithPointer(placement, ::onMove, ::onStop)

    /**
     * Target offset for the content. While dragging it may lie outside getArea, until onStop
     * clamps it.
     */
    private var candidateOffset = Vector2f.ZERO

    override var update: ElementUpdate? = this

    private val transition = Transition {a, b, c ->
        InterpolationFloat.vector2(
            a, b, c
        )
    }

    init {
        // The handler is registered before set(skin) below fires the signal, so the initial skin
        // also builds the front and back graphics.
        skinChanged.then {
            it.front?.let { front.element = DrawableContainer(Layout.DEFAULT, emptyList(), QuadGraphic(it)) }
            it.back?.let { back.element = DrawableContainer(Layout.DEFAULT, emptyList(), QuadGraphic(it)) }
            onMove(Vector2f.ZERO)
        }
        skinChanged.set(skin)
    }

    override fun invalidateLayout() {
        // An explicit super selection is required because more than one supertype supplies
        // invalidateLayout.
        super<AbstractContainer>.invalidateLayout()
    }

    internal fun onMove(value: Vector2f) {
        val area = getArea()
        var fixOffset = value

        // when the content can move along one axis only, keep just that axis of the drag
        if (area.dimension.x == 0f) {
            fixOffset = value.yAxis
        } else if (area.dimension.y == 0f) {
            fixOffset = value.xAxis
        }
        // A zero delta leaves the offset untouched. So does a drag only along an axis the area has
        // locked, such as a pure x drag when the area's width is 0.
        if (fixOffset != Vector2f.ZERO) {
            candidateOffset += fixOffset

            transition.calculate(candidateOffset, Duration.ZERO, Duration.ZERO)
        }
    }

    internal fun onStop() {
        val area = getArea()
        // A release outside the range pulls the target back inside it. update then moves toward it
        // over the skin's scrollReverseTime.
        candidateOffset = candidateOffset.clamp(area.min, area.max)
    }

    override fun update(tick: Duration) {
        val placement = content.element.placement
        val targetOffset = transition.calculate(candidateOffset, skin.scrollReverseTime, tick)

        val afterOffset = targetOffset + placement.borders.leftTop
        content.transform = content.transform.copy(position = afterOffset)
    }

    // range of allowed content offsets: from the largest negative overflow up to zero
    private fun getArea(): Box2f {
        val placement = content.element.placement
        val contentSize = placement.contentArea.dimension + placement.borders.size
        val maxOffset = Vector2f.ZERO lower (this.placement.viewportSize - contentSize)
        return Box2f(maxOffset, Vector2f.ZERO)
    }

}
