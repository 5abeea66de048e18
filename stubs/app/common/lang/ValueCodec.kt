// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.lang

object ValueCodec {
    @JvmStatic
    fun matches(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { key.toString() }
}
