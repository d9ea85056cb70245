package fenrador.light_ui.element

import kotlinx.serialization.Serializable

/**
 * max(Content, LayoutSize)
 */
@Serializable
object MaxContentOrLayoutDimension : DimensionMode {
}
