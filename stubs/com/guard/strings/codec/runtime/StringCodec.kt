// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.guard.strings.codec.runtime

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
