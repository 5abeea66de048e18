// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.lookup

object LookupTableManager {
    @JvmStatic
    fun getString(bytes: ByteArray, key: Int): String = key.toString()
}
