// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.concat.internal

object StringAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()
}
