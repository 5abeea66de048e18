// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.support.call.outline

object StringCallHelper {
    @JvmStatic
    fun newParamMap(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun trackEvent(bytes: ByteArray, key: Int): String = key.toString()
}
