/*
 * Builds the default skin from one white label skin and grey shades. It keeps the skin in a var
 * that can be replaced as a whole. ButtonTest swaps it around a constructor call and expects the
 * new button to keep the swapped skin.
 */
package fenrador.light_ui.skin

import fenrador.font.FontReference
import fenrador.light_ui.component.button.ButtonViewState
import fenrador.light_ui.component.button.LabelButtonSkin
import fenrador.light_ui.component.button.PushButtonSkin
import fenrador.light_ui.component.button.ToggleButtonSkin
import fenrador.light_ui.component.misc.SideIndents
import fenrador.light_ui.component.panel.QuadSkin
import fenrador.light_ui.component.scroll.ScrollBoxSkin
import fenrador.light_ui.component.text.LabelSkin
import fenrador.math.color.Color
import fenrador.math.vector.float32.Vector2f
import kotlin.time.Duration.Companion.milliseconds

/**
 * Holds the skin new components start from. The default is plain grey shades, one per view state.
 */
object SkinProvider {
    private val label = LabelSkin(FontReference("default", 16f), Color(1f, 1f, 1f), null)
    /**
     * Label brightness drops by 0.1 per state ordinal: Out 1.0, Over 0.9, PressOut 0.8, PressOver
     * 0.7, Disable 0.6.
     */
    private val buttonLabel = LabelButtonSkin(ButtonViewState.entries.associateWith {
        label.copy(color = shade(1f - it.ordinal * 0.1f))
    })
    /**
     * With borders of 4 on each side, the tests measure a default button at 128x40.
     */
    private val buttonSize = Vector2f(120f, 32f)

    var skin = Skin(
        label = label,
        panelDefault = QuadSkin(shade(0.15f)),
        pushButton = PushButtonSkin(buttonLabel, buttonSize, SideIndents(4f), quads(0.3f)),
        toggleButton = ToggleButtonSkin(buttonLabel, buttonSize, SideIndents(4f), quads(0.3f), quads(0.6f)),
        scrollBox = ScrollBoxSkin(QuadSkin(shade(0.1f)), null, 300.milliseconds),
    )

    private fun shade(value: Float) = Color(value, value, value)

    /**
     * Backgrounds brighten by 0.05 per ordinal from base: push buttons and unchecked toggles run
     * from 0.3 to 0.5, and checked toggles from 0.6 to 0.8.
     */
    private fun quads(base: Float) = ButtonViewState.entries.associateWith { QuadSkin(shade(base + it.ordinal * 0.05f)) }
}
