// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.protect.text.codec.core

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
