/*
 * Builds a new Info on each call, wrapping AppProxy's device id.
 */
package app.identity.core.info

import app.proxy.startup.AppProxy

/** The device identity the app reports with its events. */
object IdentityProvider {
    class Info(val id: String)

    @JvmStatic
    fun getInfo(): Info = Info(AppProxy.getDeviceId())
}
