// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.core.view.util

import android.view.View

object LayoutHelper {
    @JvmStatic
    fun setLayoutVisibility(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun setLayoutVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }
}
