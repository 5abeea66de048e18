// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.support.text.codec.lookup

object ByteStringLookup {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = key.toString()
}
