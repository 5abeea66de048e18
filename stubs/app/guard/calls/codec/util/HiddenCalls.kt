// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.guard.calls.codec.util

object HiddenCalls {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int): String = key.toString()
}
