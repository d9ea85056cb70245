/*
 * Pairs one dimension mode per axis. The companion offers shared presets, and fixed wraps each
 * component of a size in a FixedDimension. setSizeMode replaces an element's mode and returns the
 * same element, so it can be chained.
 */
package fenrador.light_ui.element

import fenrador.math.vector.float32.Vector2f
import kotlinx.serialization.Serializable

@Serializable
data class SizeMode(val width: DimensionMode, val height: DimensionMode) {
	companion object {
		val view = SizeMode(ViewDimension, ViewDimension)
		val content = SizeMode(ContentDimension, ContentDimension)
		val layout = SizeMode(MaxContentOrLayoutDimension, MaxContentOrLayoutDimension)
		val min = SizeMode(MinContentOrViewDimension, MinContentOrViewDimension)

		fun fixed(size: Vector2f) = SizeMode(FixedDimension(size.x), FixedDimension(size.y))
	}
}

fun <T : Element> T.setSizeMode(mode: SizeMode): T = apply {
	placement.sizeMode = mode
}
