// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package base.util.format.message

object MessageBuilder {
    @JvmStatic
    fun appendDecodedAndObject(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecodedThenObject(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecodedAndObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun appendDecodedThenObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()
}
