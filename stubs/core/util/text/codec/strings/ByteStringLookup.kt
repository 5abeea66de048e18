// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package core.util.text.codec.strings

object ByteStringLookup {
    @JvmStatic
    fun lookup(bytes: ByteArray, key: Int): String = key.toString()
}
