// Small replacement for the engine module fenrador.misc: float helpers.
package fenrador.misc

import java.util.Locale

fun max(a: Float, b: Float): Float = kotlin.math.max(a, b)

fun min(a: Float, b: Float): Float = kotlin.math.min(a, b)

fun Float.toPrecision(digits: Int): String = String.format(Locale.ROOT, "%.${digits}f", this)

@JvmName("toPrecisionOf")
fun toPrecision(value: Float, digits: Int): String = value.toPrecision(digits)
