// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.message.format

object MessageBuilder {
    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()
}
