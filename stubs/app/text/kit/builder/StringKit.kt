// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.kit.builder

object StringKit {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int): String = key.toString()
}
