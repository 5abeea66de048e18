// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.text.codec.bytes

object StringDecoder {
    @JvmStatic
    fun decodeBytes(bytes: ByteArray, key: Int): String = key.toString()
}
