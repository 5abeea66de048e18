// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package text.crypto

object StringDecryptor {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = key.toString()
}
