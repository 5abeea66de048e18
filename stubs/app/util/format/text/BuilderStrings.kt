// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.format.text

object BuilderStrings {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int): String = key.toString()
}
