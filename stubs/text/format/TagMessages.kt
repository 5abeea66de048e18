// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package text.format

object TagMessages {
    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun composeTagMessage(bytes: ByteArray, key: Int): String = key.toString()
}
