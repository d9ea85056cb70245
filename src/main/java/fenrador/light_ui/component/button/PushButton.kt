/*
 * Builds a clickable button holding one label; the text constructor wraps its string in a Label,
 * and click handlers are attached through clickEvent.
 */
package fenrador.light_ui.component.button

import fenrador.light_ui.component.button.graphic.PushButtonGraphic
import fenrador.light_ui.component.text.Label
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.element.setSizeMode
import fenrador.light_ui.node.Node
import fenrador.light_ui.skin.SkinProvider

class PushButton(
	val label: Label,
	skin : PushButtonSkin = SkinProvider.skin.pushButton,
	handler : (PushButton.() -> Unit)? = null,
	) : AbstractButton<PushButtonSkin>(skin) {

	constructor(
		text:String = "",
		skin : PushButtonSkin = SkinProvider.skin.pushButton,
		handler : (PushButton.() -> Unit)? = null,
	) : this(
		Label(text),
		skin, handler
	)

	init {
		label.setSizeMode(SizeMode.view)
	}

	override val drawer = PushButtonGraphic(skin, state)
	override val children: List<Node> = listOf(Node(label))

	/**
	 * Kotlin runs init blocks and initializers in order, so this block runs after drawer and
	 * children exist.
	 */
	init {
		setListener(handler)
		skinChanged.set(skin)
	}

	fun setLabel(text: String) = apply {
		label.text = text
	}

	/**
	 * Registers the handler on clickEvent, invoking it with this button as its receiver.
	 */
	fun setListener(handler: (PushButton.() -> Unit)) = apply {
		clickEvent.then { handler(this) }
	}
}
