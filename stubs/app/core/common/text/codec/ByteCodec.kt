// Stand-in for the hidden-string runtime: leaves the bytes as they are.
package app.core.common.text.codec

object ByteCodec {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }
}
