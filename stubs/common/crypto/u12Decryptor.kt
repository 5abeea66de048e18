// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package common.crypto

object u12Decryptor {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = key.toString()
}
