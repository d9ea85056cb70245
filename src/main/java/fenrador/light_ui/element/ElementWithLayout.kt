package fenrador.light_ui.element

/**
 * 	Debug marker. Show that this element `causes` change the position of children nodes.
 */
interface ElementWithLayout: Element {
	/**
	 *	Invalidate the position of elements. Not content!
	 */
	fun invalidateLayout()
}
