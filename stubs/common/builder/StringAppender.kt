// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package common.builder

object StringAppender {
    @JvmStatic
    fun appendPart(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendPart(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()
}
