// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan.autosize, not served on Maven Central).
package me.jessyan.autosize.utils

import android.content.Context

object ScreenUtils {
    /** Width and height of the screen in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context?): IntArray {
        val metrics = (context ?: return intArrayOf(0, 0)).resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
