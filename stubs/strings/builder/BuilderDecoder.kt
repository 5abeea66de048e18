// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package strings.builder

object BuilderDecoder {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()
}
