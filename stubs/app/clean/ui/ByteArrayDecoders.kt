// Stand-in for the hidden-string decoder extensions the media clean page calls on its byte arrays.
package app.clean.ui

fun ByteArray.decodeString(key: Int): String = key.toString()

fun ByteArray.decodeText(key: Int): String = key.toString()
