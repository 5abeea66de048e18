// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.strings.helpers

object ObjectStringFormatter {
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
