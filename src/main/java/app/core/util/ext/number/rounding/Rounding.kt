/*
 * Wraps roundToInt; a NaN input throws IllegalArgumentException from it.
 */
package app.core.util.ext.number.rounding

import kotlin.math.roundToInt

/** Rounds half up to the nearest whole number. */
fun Double.toRoundedInt(): Int = roundToInt()

fun Float.toRoundedInt(): Int = roundToInt()
