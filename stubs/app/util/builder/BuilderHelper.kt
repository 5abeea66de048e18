// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.builder

object BuilderHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecodedField(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun closeDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun finishDecodedField(bytes: ByteArray, key: Int): String = key.toString()
}
