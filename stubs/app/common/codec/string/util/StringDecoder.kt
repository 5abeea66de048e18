// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.codec.string.util

object StringDecoder {
    @JvmStatic
    fun decodeB64(bytes: ByteArray, key: Int): String = key.toString()
}
