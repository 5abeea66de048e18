// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.strings.codec

object DecodingAppender {
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()
}
