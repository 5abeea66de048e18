package util.common

import android.content.Context
import app.ui.util.geometry.dpToPx

object CoroutineRunner {
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    fun dpToPx(context: Context, dp: Int): Int = dp(context, dp)
}
