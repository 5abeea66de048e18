// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.message.builder

object MessageComposer {
    @JvmStatic
    fun buildDecodedMessage(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun composeDecodedMessage(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun buildDecodedMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun composeDecodedMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()
}
