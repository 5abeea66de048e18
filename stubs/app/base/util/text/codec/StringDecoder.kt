// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.base.util.text.codec

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = key.toString()
}
