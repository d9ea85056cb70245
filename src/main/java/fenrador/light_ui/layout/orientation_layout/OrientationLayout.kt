/*
 * Lays out children in one run in three passes. It measures every child, aligns the run's total
 * inside the borders, then moves and sizes each child in turn. The returned box starts at zero and
 * spans the run only.
 */
package fenrador.light_ui.layout.orientation_layout

import fenrador.light_ui.element.ElementPlacement
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.layout.common.SizeCalculator
import fenrador.light_ui.node.Node
import fenrador.light_ui.types.Orientation
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.vector.float32.Vector2f
import fenrador.misc.max
import fenrador.renderer.misc.AlignMode

/**
 * Children follow each other along the orientation; the whole run is aligned in the inner area.
 */
class OrientationLayout(val orientation: Orientation, val alignMode: AlignMode) : Layout {
    override fun arrange(placement: ElementPlacement, children: List<Node>): Box2f {
        val inner = placement.viewportSize - placement.borders.size
        val horizontal = orientation == Orientation.HORIZONTAL
        // Across the orientation a child may fill the inner size; along it, only its content.
        val layoutSize = if (horizontal) inner.yAxis else inner.xAxis

        val sizes = children.map { SizeCalculator.getSize(it.element.placement, inner, layoutSize) }
        // Along the orientation the sizes add up; across it, the largest wins. For example,
        // vertical children of 10x20 and 30x10 make a 30x30 run.
        val runSize = sizes.fold(Vector2f.ZERO) { run, size ->
            if (horizontal) Vector2f(run.x + size.x, max(run.y, size.y)) else Vector2f(max(run.x, size.x), run.y + size.y)
        }

        // Borders of 5 in a 100x100 viewport leave 90x90. A centred horizontal 40x20 run then
        // starts at (5,5)+(25,35), which is (30,40).
        var position = placement.borders.leftTop + alignMode.getPosition(inner, runSize)
        children.forEachIndexed { index, node ->
            val size = sizes[index]
            node.transform = node.transform.copy(position = position)
            node.element.placement.viewportSize = size
            // Advances only along the orientation, so each child starts where the previous one
            // ends, with no gap.
            position += if (horizontal) size.xAxis else size.yAxis
        }
        return Box2f(Vector2f.ZERO, runSize)
    }
}
