// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.runtime.invoke.core.impl

import android.view.View
import android.view.Window

object CallStubs {
    @JvmStatic
    fun callForView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callWithInt(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callForView(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        window.statusBarColor = color
        return window.decorView
    }

    @JvmStatic
    fun callWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
