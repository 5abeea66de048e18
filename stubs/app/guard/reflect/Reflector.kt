// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.guard.reflect

import android.view.View
import android.view.Window

object Reflector {
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        window.statusBarColor = color
        return window.decorView
    }

    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
