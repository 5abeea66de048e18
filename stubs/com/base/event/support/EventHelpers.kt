// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.base.event.support

object EventHelpers {
    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun reportWithParams(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun trackWithParams(bytes: ByteArray, key: Int): String = key.toString()
}
