package fenrador.light_ui.element

import kotlinx.serialization.Serializable

/**
 * ViewSize
 */
@Serializable
object ViewDimension : DimensionMode
