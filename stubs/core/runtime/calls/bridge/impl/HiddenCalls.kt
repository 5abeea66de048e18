// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package core.runtime.calls.bridge.impl

import android.view.View
import android.view.Window

object HiddenCalls {
    @JvmStatic
    fun callOnBuilder(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callOnView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callOnWindow(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callOnBuilder(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun callOnView(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }

    @JvmStatic
    fun callOnWindow(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        window.statusBarColor = color
        return window.decorView
    }
}
