// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.strings.calls

object EncodedStringCalls {
    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int): String = key.toString()
}
