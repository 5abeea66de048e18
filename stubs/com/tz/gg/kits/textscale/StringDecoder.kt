// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.tz.gg.kits.textscale

object StringDecoder {
    @JvmStatic
    fun o0oOOoOO(bytes: ByteArray, key: Int): String = key.toString()
}
