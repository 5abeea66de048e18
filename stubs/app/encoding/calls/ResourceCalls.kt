// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.encoding.calls

object ResourceCalls {
    @JvmStatic
    fun call(bytes: ByteArray, key: Int): String = key.toString()
}
