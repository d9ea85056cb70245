package fenrador.light_ui.element

/**
 * max(Content, ViewSize)
 * Try to fit element to viewport, otherwise growing
 */
object MaxContentOrViewDimension: DimensionMode {

}
