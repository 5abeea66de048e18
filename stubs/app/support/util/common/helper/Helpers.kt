// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.support.util.common.helper

object Helpers {
    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun trackEvent(bytes: ByteArray, key: Int): String = key.toString()
}
