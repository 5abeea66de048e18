// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.helpers

object ObjectStringFormatter {
    @JvmStatic
    fun builderFor(bytes: ByteArray, key: Int): String = key.toString()
}
