/*
 * An Int overload that converts dp to Float before calling the geometry helper.
 */
package core.ui

import android.content.Context

fun dpToPx(context: Context, dp: Int): Int = app.ui.util.geometry.dpToPx(context, dp.toFloat())
