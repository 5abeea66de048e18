// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.view.helper

object ObjectStringFormatter {
    @JvmStatic
    fun applyToView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun resolveView(bytes: ByteArray, key: Int): String = key.toString()
}
