// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.calls.shared.impl

object SharedCalls {
    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun dispatchEvent(bytes: ByteArray, key: Int): String = key.toString()
}
