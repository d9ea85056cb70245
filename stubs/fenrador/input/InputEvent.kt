// Small replacement for the engine module fenrador.input: any input event.
package fenrador.input

interface InputEvent
