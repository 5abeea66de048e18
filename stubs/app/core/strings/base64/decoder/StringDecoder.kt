// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.core.strings.base64.decoder

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
