// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.support.outline.helpers

object OutlinedCalls {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()
}
