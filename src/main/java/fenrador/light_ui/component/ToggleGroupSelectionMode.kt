/*
 * The selection rules that a toggle group can be created with.
 */
package fenrador.light_ui.component

enum class ToggleGroupSelectionMode {
    ALWAYS_ONE, MAX_ONE,
}
