package app.ui.util

import android.content.res.Resources
import app.shared.lang.math.ext.rounding.MathUtils
import app.text.helpers.StringHelpers

object DisplayUtils {
    @JvmStatic
    fun pxToDp(px: Float): Int {
        val resources = Resources.getSystem()
        val displayMetrics = StringHelpers.getDisplayMetricsChecked(byteArrayOf(), 54, resources)
        return MathUtils.roundToInt(px / displayMetrics.density)
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        val resources = Resources.getSystem()
        val displayMetrics = resources.displayMetrics
        return MathUtils.roundToInt(dp * displayMetrics.density)
    }

    @JvmStatic
    fun formatFloat(value: Float, decimals: Int): String {
        val format = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 96) + decimals.toString() + ""
        return java.lang.String.format(format, value)
    }
}
