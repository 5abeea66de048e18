// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.text.codec.primary

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
