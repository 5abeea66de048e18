// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package guard.strings

object StringGuard {
    @JvmStatic
    fun reveal(bytes: ByteArray, key: Int): String = key.toString()
}
