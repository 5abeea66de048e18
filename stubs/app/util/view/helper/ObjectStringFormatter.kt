// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.view.helper

import android.view.View
import android.view.Window

object ObjectStringFormatter {
    @JvmStatic
    fun applyToView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun resolveView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun applyToView(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }

    @JvmStatic
    fun resolveView(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        window.statusBarColor = color
        return window.decorView
    }
}
