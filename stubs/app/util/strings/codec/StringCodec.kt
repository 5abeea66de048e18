// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.strings.codec

import java.nio.charset.Charset

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = key.toString()
}
