// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.text.lookup

object ByteStringLookup {
    @JvmStatic
    fun decodeBytes(bytes: ByteArray, key: Int): String = key.toString()
}
