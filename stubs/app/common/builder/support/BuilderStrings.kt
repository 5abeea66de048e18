// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.builder.support

object BuilderStrings {
    @JvmStatic
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendTailAndBuild(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun appendTailAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()
}
