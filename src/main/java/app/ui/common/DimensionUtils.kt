/*
 * Converts density-independent pixels to pixels using the application context's display metrics;
 * for example, 60 dp at density 2.0 gives 120 px.
 */
package app.ui.common

import android.util.TypedValue
import app.core.base.di.main.holder.AppComponentHolder

/**
 * Helper class to manage screen dimensions.
 */
object DimensionUtils {
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentHolder.baseAppComponent.context.resources.displayMetrics
        )
    }
}
