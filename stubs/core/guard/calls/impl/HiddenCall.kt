// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package core.guard.calls.impl

import android.view.View
import android.view.Window

object HiddenCall {
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        window.statusBarColor = color
        return window.decorView
    }

    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
