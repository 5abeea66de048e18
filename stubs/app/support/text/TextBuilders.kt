// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.support.text

object TextBuilders {
    @JvmStatic
    fun finish(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()
}
