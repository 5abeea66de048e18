// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package core.runtime.calls.bridge.impl

object HiddenCalls {
    @JvmStatic
    fun callOnBuilder(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callOnView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callOnWindow(bytes: ByteArray, key: Int): String = key.toString()
}
