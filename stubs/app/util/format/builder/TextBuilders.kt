// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.format.builder

object TextBuilders {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun appendWithChar(builder: StringBuilder, value: String, end: Char): String =
        builder.append(value).append(end).toString()
}
