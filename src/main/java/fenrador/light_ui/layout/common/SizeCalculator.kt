/*
 * Measures a child from its own stored content area together with the viewport and layout sizes
 * its parent offers.
 */
package fenrador.light_ui.layout.common

import fenrador.light_ui.element.ElementPlacement
import fenrador.math.vector.float32.Vector2f

object SizeCalculator {
    fun getSize(placement: ElementPlacement, viewportSize: Vector2f, layoutSize: Vector2f): Vector2f {
        return placement.calculateSize(viewportSize, placement.contentArea.dimension, layoutSize)
    }
}
