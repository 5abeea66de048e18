// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.core.building.strings

object StringAppender {
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecodedWithInt(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun appendDecodedWithString(bytes: ByteArray, key: Int): String = key.toString()
}
