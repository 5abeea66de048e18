// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.core.building.strings

object StringAppender {
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecodedWithInt(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecodedWithString(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun appendDecodedWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun appendDecodedWithString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()
}
