// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.security.strings.codec

import java.nio.charset.Charset

object ByteStringCodec {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = key.toString()
}
