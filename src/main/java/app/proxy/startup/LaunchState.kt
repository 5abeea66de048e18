/*
 * Restricted simply means AppProxy.isEnabled() currently returns false.
 */
package app.proxy.startup

/** Restricted mode: the app has not been switched on by its settings, so proxied features stay off. */
object LaunchState {
    @JvmStatic
    fun isRestricted(): Boolean = !AppProxy.isEnabled()
}
