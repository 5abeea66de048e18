// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package strings.codec.decode.core.util

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
