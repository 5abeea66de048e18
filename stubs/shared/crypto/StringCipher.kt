// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package shared.crypto

object StringCipher {
    @JvmStatic
    fun decS(bytes: ByteArray, key: Int): String = key.toString()
}
