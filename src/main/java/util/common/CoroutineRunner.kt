/*
 * Converts dp to pixels by delegating to app.ui.util.geometry.dpToPx; dp, dpToPx and dp2px are one
 * conversion under three names.
 */
package util.common

import android.content.Context
import app.ui.util.geometry.dpToPx

object CoroutineRunner {
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    /**
     * This overload takes an Int, so it calls dp instead of itself; only dp reaches the imported
     * Float version.
     */
    fun dpToPx(context: Context, dp: Int): Int = dp(context, dp)

    fun dp2px(context: Context, dp: Int): Int = dp(context, dp)

    /** [px] pixels plus [dp] density pixels of the app's screen. */
    fun computeOffset(px: Int, dp: Int): Int =
        px + dp(app.base.component.AppComponentHolder.baseAppComponent.context(), dp)
}
