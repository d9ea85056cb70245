package fenrador.light_ui.element

/**
 * min(Content, ViewSize)
 * Try to fit element to viewport, otherwise cropping
 */
object MinContentOrViewDimension: DimensionMode {

}
