// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package shield.strings

object StringTable {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
