// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package core.guard.calls.impl

object HiddenCall {
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int): String = key.toString()
}
