// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.guard.calls.codec.util

import android.content.res.Resources
import android.util.DisplayMetrics

object HiddenCalls {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
