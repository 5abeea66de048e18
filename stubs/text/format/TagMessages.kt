// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package text.format

object TagMessages {
    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun composeTagMessage(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun composeTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()
}
