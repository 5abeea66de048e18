/*
 * Converts dp to pixels using the display's scaled density, rounding to nearest: 10 dp at density
 * 1.5 gives 15.5, truncated to 15.
 */
@file:JvmName("DensityUtils")

package app.ui.util.geometry

import android.content.Context
import app.text.helpers.StringHelpers

fun dpToPx(context: Context, dp: Float): Int {
    val resources = context.applicationContext.resources
    val displayMetrics = StringHelpers.getDisplayMetricsChecked(byteArrayOf(), 82, resources)
    return (dp * displayMetrics.scaledDensity + 0.5f).toInt()
}
