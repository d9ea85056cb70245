/*
 * Builds a two-state button holding one label. Its checked value is read from state and changed
 * only by calling click(). The property overloads attach a clickEvent handler that copies that
 * value back into a Boolean property.
 */
package fenrador.light_ui.component.button

import fenrador.light_ui.component.button.graphic.ToggleButtonGraphic
import fenrador.light_ui.component.text.Label
import fenrador.light_ui.element.SizeMode
import fenrador.light_ui.element.setSizeMode
import fenrador.light_ui.node.Node
import fenrador.light_ui.skin.SkinProvider
import kotlin.reflect.KMutableProperty0

class ToggleButton(
	val label: Label,
	isChecked : Boolean = true,
	skin: ToggleButtonSkin = SkinProvider.skin.toggleButton,
	handler : (ToggleButton.() -> Unit)? = null,
	) : AbstractButton<ToggleButtonSkin>(skin) {

	/**
	 * Assigning the current value does nothing; a different value calls click() instead of writing
	 * state directly.
	 */
	var isChecked:Boolean
		get() = state.checked
		set(value) {
			if (value != state.checked) {
				click()
			}
		}

	constructor(
		text:String = "",
		isChecked : Boolean = true,
		skin: ToggleButtonSkin = SkinProvider.skin.toggleButton,
		handler : (ToggleButton.() -> Unit)? = null,
	) : this(
		Label(text),
		isChecked,
		skin, handler
	)

	constructor(
		label:String,
		property: KMutableProperty0<Boolean>,
		skin: ToggleButtonSkin = SkinProvider.skin.toggleButton,
	) : this(
		label,
		property.get(),
		skin,
		{
			property.set(isChecked)
		}
	)

	init {
		label.setSizeMode(SizeMode.view)
	}

	override val drawer = ToggleButtonGraphic(skin, state)
	override val children: List<Node> = listOf(Node(label))

	/**
	 * The listener is registered first, so if the starting value differs from state.checked, the
	 * click() this triggers can reach the handler.
	 */
	init {
		setListener(handler)
		skinChanged.set(skin)
		this.isChecked = isChecked
	}

	fun setLabel(text: String) = apply {
		label.text = text
	}

	/**
	 * isChecked is set before the handler is registered, so any click this causes does not reach
	 * the new handler.
	 */
	fun setListener(isChecked:Boolean = true, handler: (ToggleButton.() -> Unit)) = apply {
		this.isChecked = isChecked
		clickEvent.then {
			handler(this)
		}
	}

	fun setListener(property: KMutableProperty0<Boolean>) = apply {
		setListener(property.get()) {
			property.set(isChecked)
		}
	}

	fun setCheckedListener(isChecked:Boolean = true, handler: (ToggleButton.() -> Unit)) = apply {
		this.isChecked = isChecked
		clickEvent.then {
			// The handler runs only on clicks that leave the button checked.
			if (state.checked) {
				handler(this)
			}
		}
	}
}
