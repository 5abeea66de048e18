// Stands in for the app's hidden-string decoder (app.base.text.codec.strings); returns an opaque token.
package app.base.text.codec.strings

fun decodeText(bytes: ByteArray, key: Int): String = key.toString()
