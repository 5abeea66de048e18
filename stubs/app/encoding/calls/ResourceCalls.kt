// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.encoding.calls

import android.content.res.Resources
import android.util.DisplayMetrics

object ResourceCalls {
    @JvmStatic
    fun call(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun call(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
