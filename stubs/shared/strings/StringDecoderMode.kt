// Stands in for the app's hidden-string decoder (shared.strings.stringDecoderMode); returns an opaque token.
package shared.strings

fun stringDecoderMode(bytes: ByteArray, key: Int): String = key.toString()
