// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package core.common.reflect.call.view

object ViewCalls {
    @JvmStatic
    fun applyToView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun windowView(bytes: ByteArray, key: Int): String = key.toString()
}
