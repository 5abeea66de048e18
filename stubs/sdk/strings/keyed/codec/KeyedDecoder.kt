// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package sdk.strings.keyed.codec

import java.nio.charset.Charset

object KeyedDecoder {
    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = key.toString()
}
