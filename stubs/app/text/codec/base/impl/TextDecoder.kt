// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.codec.base.impl

object TextDecoder {
    @JvmStatic
    fun decodeBase64Decrypt(bytes: ByteArray, key: Int): String = key.toString()
}
