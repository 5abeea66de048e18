// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.support.strings.codec.impl

object StringDecoder {
    @JvmStatic
    fun decodeStringLegacy(bytes: ByteArray, key: Int): String = key.toString()
}
