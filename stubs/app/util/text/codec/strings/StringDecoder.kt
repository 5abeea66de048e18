// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.text.codec.strings

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun decodeBytes(bytes: ByteArray, key: Int): String = key.toString()
}
