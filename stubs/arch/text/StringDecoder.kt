// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package arch.text

object StringDecoder {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = key.toString()
}
