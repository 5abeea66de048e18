// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package StringDecoder.StringDecoder

object StringDecoder {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = key.toString()
}
