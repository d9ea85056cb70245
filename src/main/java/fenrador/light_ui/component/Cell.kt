/*
 * Holds one table item with its grid key, its own minimum size, and the largest minimum sizes
 * found in its column and row.
 */
package fenrador.light_ui.component

import fenrador.light_ui.element.Element
import fenrador.light_ui.layout.common.SizeCalculator
import fenrador.math.vector.float32.Vector2f
import fenrador.math.vector.int32.Vector2i

internal class Cell(val key: Vector2i, val element: Element) {
    val minSize = SizeCalculator.getSize(element.placement, Vector2f.ZERO, Vector2f.ZERO)
    var minSizeByColumn = Vector2f.ZERO
    var minSizeByRow = Vector2f.ZERO
}
