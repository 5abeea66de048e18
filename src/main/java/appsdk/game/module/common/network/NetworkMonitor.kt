/*
 * Asks the platform's ConnectivityManager again on every read, using the context of the app
 * component. A missing service and a missing active network both read as not connected.
 */
package appsdk.game.module.common.network

import android.content.Context
import android.net.ConnectivityManager
import core.app.component.baseAppComponent

/** Whether the device has a working network connection now. */
object NetworkMonitor {

    /**
     * activeNetworkInfo is deprecated in the platform, so the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    val isConnected: Boolean
        get() {
            val manager = baseAppComponent.context()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
            return manager.activeNetworkInfo?.isConnected == true
        }
}
