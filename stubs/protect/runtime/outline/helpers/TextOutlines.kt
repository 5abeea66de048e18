// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package protect.runtime.outline.helpers

object TextOutlines {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()
}
