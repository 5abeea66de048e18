// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.guard.reflect.call

import android.view.View
import android.view.Window

object ReflectKit {
    @JvmStatic
    fun invokeForResult(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeVoid(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeForResult(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        window.statusBarColor = color
        return window.decorView
    }

    @JvmStatic
    fun invokeVoid(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
