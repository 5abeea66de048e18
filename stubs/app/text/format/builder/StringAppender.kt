// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.format.builder

object StringAppender {
    @JvmStatic
    fun append(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()
}
