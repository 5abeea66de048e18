// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package common.builder

object StringAppender {
    @JvmStatic
    fun appendPart(bytes: ByteArray, key: Int): String = key.toString()
}
