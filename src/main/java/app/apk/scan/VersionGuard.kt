/*
 * Returns the stored version while AppProxy is enabled, otherwise the fixed value 1301.
 */
package app.apk.scan

import app.proxy.startup.AppProxy

object VersionGuard {
    @JvmStatic
    fun getVersionOrDefault(storedVersion: Int): Int {
        return if (AppProxy.isEnabled()) storedVersion else 1301
    }
}
