// Stands in for the app's hidden-string decoder (app.text.codec.strings.decode); returns the key as an opaque token.
package app.text.codec.strings.decode

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
