// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.security.text.codec

object TextCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
