// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.builders

object StringBuilders {
    @JvmStatic
    fun appendPair(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()
}
