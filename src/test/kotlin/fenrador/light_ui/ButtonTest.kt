/*
 * Tests push and toggle buttons through the Host. It covers click counting through the handler and
 * clickEvent, and the view state shown by the background quad and label skin. It also covers hit
 * capture between overlapping buttons, property binding, and swapping skins. The sound and music
 * fields are the properties the toggles bind to.
 */
package fenrador.light_ui

import fenrador.light_ui.component.button.ButtonViewState
import fenrador.light_ui.component.button.LabelButtonSkin
import fenrador.light_ui.component.button.PushButton
import fenrador.light_ui.component.button.ToggleButton
import fenrador.light_ui.component.misc.SideIndents
import fenrador.light_ui.element.Container
import fenrador.light_ui.layout.Layout
import fenrador.light_ui.layout.ScrollLayout
import fenrador.light_ui.skin.SkinProvider
import fenrador.math.color.Color
import fenrador.math.vector.float32.Vector2f
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ButtonTest {
    /**
     * These are fields so that ::sound and ::music can be passed as bound properties.
     */
    private var sound = false
    private var music = true

    @Test
    fun `push button clicks on press and release inside and shows its view state`() {
        var handled = 0
        var clicked = 0
        val button = PushButton("Go") { handled++ }
        button.clickEvent.then { clicked++ }
        val host = Host(Container(Layout.VERTICAL, button))
        val skin = SkinProvider.skin.pushButton
        // In the last frame, the first quad belongs to the button, because the plain Container
        // draws nothing; both it and the label's current skin must match the maps for the given
        // state.
        fun assertView(state: ButtonViewState) {
            assertEquals(skin.background[state]!!.color, host.quads.first().color)
            assertEquals(skin.labelSkin.map[state], button.label.skin)
        }

        // Three attempts are made: a click through the host, a call to click(), and a press inside
        // released at x 200, right of the 128-wide button. The expected count of 2 for both
        // counters means the release outside does not click.
        host.click(10f, 10f)
        button.click()
        host.press(10f, 10f)
        host.release(200f, 10f)
        assertEquals(2, handled)
        assertEquals(2, clicked)

        // Hovering gives Over, pressing gives PressOver, moving out while pressed gives PressOut,
        // and releasing outside returns the button to Out.
        host.move(10f, 10f)
        assertView(ButtonViewState.Over)
        host.press(10f, 10f)
        assertView(ButtonViewState.PressOver)
        host.move(200f, 10f)
        assertView(ButtonViewState.PressOut)
        host.release(200f, 10f)
        assertView(ButtonViewState.Out)

        // A disabled button ignores the click and shows Disable.
        button.isEnabled = false
        host.click(10f, 10f)
        assertEquals(2, handled)
        assertView(ButtonViewState.Disable)
    }

    @Test
    fun `a press captured by the button on top does not press the one below`() {
        var lower = 0
        var upper = 0
        // ScrollLayout sizes both buttons but positions neither, so they overlap at zero.
        // Node.input gives the last child the event first, and only that upper button is expected
        // to fire.
        Host(Container(ScrollLayout(), PushButton { lower++ }, PushButton { upper++ })).click(10f, 10f)
        assertEquals(0, lower)
        assertEquals(1, upper)
    }

    @Test
    fun `toggle button flips on each click and keeps properties in step`() {
        var checkedClicks = 0
        // checkedClicks is expected to rise only on clicks that leave the button unchecked, here
        // the second click and later the third.
        val button = ToggleButton("Sound", ::sound).setCheckedListener(false) { checkedClicks++ }
        val host = Host(Container(Layout.VERTICAL, button))

        host.click(10f, 10f)
        assertTrue(button.isChecked && sound)
        host.click(10f, 10f)
        assertFalse(button.isChecked || sound)
        assertEquals(1, checkedClicks)

        // After rebinding to music, which is true, one click leaves the button and music false and
        // sound unchanged.
        button.setListener(::music)
        host.click(10f, 10f)
        assertFalse(button.isChecked || sound || music)
        assertEquals(2, checkedClicks)
    }

    @Test
    fun `buttons start from the provider's skin and take a new one`() {
        val original = SkinProvider.skin
        val red = original.label.copy(color = Color(1f, 0f, 0f))
        val custom = original.pushButton.copy(
            labelSkin = LabelButtonSkin(mapOf(ButtonViewState.Out to red)),
            defaultSize = Vector2f(200f, 50f),
            defaultBorders = SideIndents(1f),
        )
        // The custom skin stays installed only around the constructor and is restored in finally,
        // so other tests see the original skin even if the constructor fails.
        SkinProvider.skin = original.copy(pushButton = custom)
        val button = try { PushButton("A") } finally { SkinProvider.skin = original }
        val host = Host(Container(Layout.VERTICAL, button))
        // A 200x50 default size plus borders of 1 on every side gives 202x52.
        assertEquals(Vector2f(202f, 52f), button.placement.viewportSize)
        // The custom label map has only Out, which is the state of an idle button.
        assertEquals(red, button.label.skin)

        // After the new skin is set, one frame re-lays it out at 120x32 plus borders of 4 per
        // side, which is 128x40.
        button.skin = original.pushButton
        host.frames()
        assertEquals(Vector2f(128f, 40f), button.placement.viewportSize)
        assertEquals(original.pushButton.labelSkin.map[ButtonViewState.Out], button.label.skin)
    }
}
