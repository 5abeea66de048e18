// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package secure.strings

object TextDecoder {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = key.toString()
}
