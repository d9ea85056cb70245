package fenrador.light_ui.element

/**
 * 	Debug marker. Show that this element `causes` change the viewport size.
 */
interface ElementViewport {
}
