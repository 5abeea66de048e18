// Stand-in for the hidden-string runtime's reflective window calls: applies the values given, names nothing.
package app.ui.window

import android.view.View
import android.view.Window

fun setStatusBarColorAndGetDecor(bytes: ByteArray, key: Int, window: Window, color: Int): View {
    window.statusBarColor = color
    return window.decorView
}

fun setSystemUiFlags(bytes: ByteArray, key: Int, view: View, flags: Int) {
    view.systemUiVisibility = flags
}
