/*
 * Computes an element's outer size per axis from its size mode: each axis takes the fixed,
 * viewport, content or layout size, or the min or max of two of them, and the borders wrap that
 * choice.
 */
package fenrador.light_ui.element

import fenrador.light_ui.component.misc.SideIndents
import fenrador.math.axis_aligned.float32.Box2f
import fenrador.math.vector.float32.Vector2f
import fenrador.misc.max
import fenrador.misc.min

import kotlinx.serialization.Serializable

@Serializable
class ElementPlacement (
	var sizeMode: SizeMode,
) {
	var borders: SideIndents = SideIndents.ZERO
	var viewportSize: Vector2f = Vector2f.ZERO
	var contentArea: Box2f = Box2f.ZERO

	fun calculateSize(viewportSize: Vector2f, contentSize: Vector2f, layoutSize:Vector2f): Vector2f {
		val bordersSize = borders.size
		// Modes size the inner area: borders come off the viewport and the layout size and are
		// added back, so FixedDimension(50) with 10 total border gives 60.
		return Vector2f(
			calculateSize(sizeMode.width, viewportSize.x - bordersSize.x, contentSize.x, layoutSize.x - bordersSize.x),
			calculateSize(sizeMode.height, viewportSize.y - bordersSize.y, contentSize.y, layoutSize.y - bordersSize.y),
		) + bordersSize
	}


	private fun calculateSize(dimensionMode: DimensionMode, viewportSize: Float, contentSize: Float, layoutSize: Float): Float {

		// For example, with view 200 and content 350, MinContentOrViewDimension yields 200 and
		// MaxContentOrViewDimension yields 350.
		val value = when (dimensionMode) {
			is FixedDimension-> dimensionMode.value
			is ViewDimension-> viewportSize
			is ContentDimension-> contentSize
			is MinContentOrViewDimension->min(viewportSize, contentSize)
			is MaxContentOrViewDimension->max(viewportSize, contentSize)
			is MaxContentOrLayoutDimension->max(layoutSize, contentSize)
		}
		// NaN or infinite results, such as ViewDimension with an infinite viewport, become 0,
		// which leaves only the borders.
		return if (value.isFinite()) value else 0f
	}
}
