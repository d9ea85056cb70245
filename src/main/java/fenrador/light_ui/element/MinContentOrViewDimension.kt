package fenrador.light_ui.element

import kotlinx.serialization.Serializable

/**
 * min(Content, ViewSize)
 * Try to fit element to viewport, otherwise cropping
 */
@Serializable
object MinContentOrViewDimension: DimensionMode {

}
