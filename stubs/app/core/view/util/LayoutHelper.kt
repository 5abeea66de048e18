// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.core.view.util

object LayoutHelper {
    @JvmStatic
    fun setLayoutVisibility(bytes: ByteArray, key: Int): String = key.toString()
}
