// Small replacement for the engine module fenrador.signals.concrete: a signal carrying a value.
package fenrador.signals.concrete

class Signal<T> {
    private val handlers = mutableListOf<(T) -> Unit>()

    fun then(handler: (T) -> Unit) {
        handlers += handler
    }

    fun set(value: T) {
        handlers.forEach { it(value) }
    }
}
