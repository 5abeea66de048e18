// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.support.text.codec.bytes

object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
