// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package mirorio.core.security

object StringCipher {
    @JvmStatic
    fun decodeBase64Decrypt(bytes: ByteArray, key: Int): String = key.toString()
}
