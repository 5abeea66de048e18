/*
 * Looks up the system Wi-Fi manager through the application context on every read of the property,
 * rather than keeping it.
 */
package app.util

import android.content.Context
import android.net.wifi.WifiManager
import app.base.di.core.component.registry.baseAppComponent

object WifiUtils {
    val wifiManager: WifiManager
        get() = baseAppComponent.application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
