/*
 * Skin for a text editor, holding only a LabelSkin.
 */
package fenrador.light_ui.component.text

data class TextEditorSkin(
    val label: LabelSkin,
)
