package fenrador.light_ui.layout

import fenrador.light_ui.element.ElementPlacement
import fenrador.light_ui.layout.common.SizeCalculator
import fenrador.light_ui.node.Node
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.vector.float32.Vector2f

/**
 * Sizes every child to the inner area (or its content, if larger); the ScrollBox positions them.
 */
class ScrollLayout : Layout {
    override fun arrange(placement: ElementPlacement, children: List<Node>): Box2f {
        val inner = placement.viewportSize - placement.borders.size
        children.forEach {
            val elementPlacement = it.element.placement
            elementPlacement.viewportSize = SizeCalculator.getSize(elementPlacement, inner, inner)
        }
        return Box2f(Vector2f.ZERO, inner)
    }
}
