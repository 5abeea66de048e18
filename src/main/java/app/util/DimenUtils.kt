/*
 * Converts density-independent lengths to whole pixels using the application's display density.
 */
package app.util

import app.base.component.AppComponentHolder

object DimenUtils {
    /** [dp] in pixels of the app's display, rounded. */
    fun dp2px(dp: Float): Int =
        (dp * AppComponentHolder.appContext().resources.displayMetrics.density + 0.5f).toInt()
}
