package fenrador.light_ui.element

/**
 * 	Anything in the node tree. Input, drawing and per-tick logic are optional parts.
 */
interface Element {
	val placement: ElementPlacement
	val input: ElementInput?
		get() = null
	val drawer: ElementDrawer?
		get() = null
	val update: ElementUpdate?
		get() = null
}
