// Stand-in for the hidden-string runtime (cipher names): decodes nothing, gives opaque tokens.
package app.security

object CipherSpec {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun algorithm(): String = "algorithm"
}
