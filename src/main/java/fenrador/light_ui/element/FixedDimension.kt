/*
 * A dimension mode that holds one constant size; construction rejects NaN, infinite and negative
 * values.
 */
package fenrador.light_ui.element

import fenrador.misc.toPrecision
import kotlinx.serialization.Serializable

@Serializable
class FixedDimension(val value: Float): DimensionMode {
	init {
		if (!(value.isFinite() && value >= 0f)) throw Error("Expected finite, non negative value, but actual is $value")
	}

	override fun toString(): String {
		return "(${toPrecision(value, 1) })"
	}
}
