// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app

object TextDecoder {
    @JvmStatic
    fun decodeText(bytes: ByteArray, key: Int): String = key.toString()
}
