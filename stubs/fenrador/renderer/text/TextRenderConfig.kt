// Small replacement for the engine module fenrador.renderer.text: global text drawing switches.
package fenrador.renderer.text

object TextRenderConfig {
    var debugTextMetrics = false
}
