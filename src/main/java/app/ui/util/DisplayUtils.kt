/*
 * Converts between pixels and density-independent pixels using the system display density, and
 * formats floats with a caller-chosen decimals count.
 */
package app.ui.util

import android.content.res.Resources
import kotlin.math.roundToInt
import app.text.helpers.StringHelpers

object DisplayUtils {
    @JvmStatic
    fun pxToDp(px: Float): Int {
        val resources = Resources.getSystem()
        val displayMetrics = StringHelpers.getDisplayMetricsChecked(byteArrayOf(), 54, resources)
        // Rounds to the nearest integer, with ties rounding up: at density 2.0, 3px gives 1.5,
        // which becomes 2dp.
        return (px / displayMetrics.density).roundToInt()
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        val resources = Resources.getSystem()
        val displayMetrics = resources.displayMetrics
        return (dp * displayMetrics.density).roundToInt()
    }

    @JvmStatic
    fun formatFloat(value: Float, decimals: Int): String {
        val format = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 96) + decimals.toString() + ""
        // No Locale is passed, so the default locale decides the output.
        return java.lang.String.format(format, value)
    }
}
