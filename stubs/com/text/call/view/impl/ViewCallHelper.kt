// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.text.call.view.impl

object ViewCallHelper {
    @JvmStatic
    fun callView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callWindow(bytes: ByteArray, key: Int): String = key.toString()
}
