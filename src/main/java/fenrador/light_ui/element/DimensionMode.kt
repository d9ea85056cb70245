package fenrador.light_ui.element

import kotlinx.serialization.Serializable

/**
 * 	How one dimension of an element is sized; ElementPlacement.calculateSize reads it.
 */
@Serializable
sealed interface DimensionMode
