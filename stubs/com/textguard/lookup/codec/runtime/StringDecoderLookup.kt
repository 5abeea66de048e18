// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.textguard.lookup.codec.runtime

object StringDecoderLookup {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
