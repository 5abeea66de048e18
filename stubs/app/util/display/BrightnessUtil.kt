// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.display

import android.content.res.Resources
import android.util.DisplayMetrics

object BrightnessUtil {
    @JvmStatic
    fun getDisplayMetricsChecked(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun getDisplayMetricsChecked(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
