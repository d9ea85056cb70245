// Small replacement for the engine module fenrador.signals.concrete: a signal without a value.
package fenrador.signals.concrete

class EmptySignal {
    private val signal = Signal<Unit>()

    fun then(handler: () -> Unit) = signal.then { handler() }

    fun set() = signal.set(Unit)
}
