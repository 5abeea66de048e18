// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package core.common.reflect.call.view

import android.view.View
import android.view.Window

object ViewCalls {
    @JvmStatic
    fun applyToView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun windowView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun applyToView(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }

    @JvmStatic
    fun windowView(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        window.statusBarColor = color
        return window.decorView
    }
}
