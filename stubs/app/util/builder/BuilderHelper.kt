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

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun appendDecodedField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun closeDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun finishDecodedField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun newBuilder(first: String): StringBuilder = StringBuilder(first)

    @JvmStatic
    fun closeWith(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
