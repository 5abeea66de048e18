// Stand-in for the app's hidden cipher key: an opaque token, not the real key.
package app.config.online

object ResponseCipher {
    @JvmField
    var key: String = "key"
}
