// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package sdk.core.base.text.codec

object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
