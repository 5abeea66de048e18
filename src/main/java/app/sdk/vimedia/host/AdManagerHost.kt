/*
 * The single instance is created on the first getInstance call, under lazy's default synchronized
 * mode.
 */
package app.sdk.vimedia.host

/** The app's hold on the vimedia ad manager; obtained before the manager is used. */
class AdManagerHost private constructor() {
    companion object {
        private val holder by lazy { AdManagerHost() }

        @JvmStatic
        fun getInstance(): AdManagerHost = holder
    }
}
