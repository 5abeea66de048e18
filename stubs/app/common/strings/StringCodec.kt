// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.strings

object StringCodec {
    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int): String = key.toString()
}
