// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package strfog.runtime

object StringCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = key.toString()
}
