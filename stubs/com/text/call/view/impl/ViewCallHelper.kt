// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.text.call.view.impl

import android.view.View
import android.view.Window

object ViewCallHelper {
    @JvmStatic
    fun callView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callWindow(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callView(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }

    @JvmStatic
    fun callWindow(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        window.statusBarColor = color
        return window.decorView
    }
}
