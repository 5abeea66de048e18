// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.reflect.calls

import android.content.res.Resources
import android.util.DisplayMetrics

object ReflectiveCalls {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
