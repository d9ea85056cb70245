package fenrador.light_ui.element

import kotlinx.serialization.Serializable

/**
 * max(Content, ViewSize)
 * Try to fit element to viewport, otherwise growing
 */
@Serializable
object MaxContentOrViewDimension: DimensionMode {

}
