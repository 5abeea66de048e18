/*
 * Rounds a float for Java callers; halves round up, and NaN throws.
 */
package app.util

import kotlin.math.roundToInt

object LazyFactory {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
