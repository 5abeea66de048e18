// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.builder

object StringBuilders {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}
