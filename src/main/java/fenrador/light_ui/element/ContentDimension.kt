package fenrador.light_ui.element

import kotlinx.serialization.Serializable

/**
 * ContentSize
 */
@Serializable
object ContentDimension : DimensionMode
