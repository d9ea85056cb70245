package fenrador.light_ui.element

/**
 * max(Content, LayoutSize)
 */
object MaxContentOrLayoutDimension : DimensionMode {
}
