/*
 * The five looks a button can show; skins key their maps by them.
 */
package fenrador.light_ui.component.button

enum class ButtonViewState {
    Out, Over, PressOut, PressOver, Disable,
}
