// Stands in for the app's hidden-string decoder (app.guard.core.engine.bytes); returns the key as an opaque token.
package app.guard.core.engine.bytes

object BytesDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
