/*
 * Builds report URLs from strings returned by oo0OOoo and o0oOOoOO, the config number, the app's
 * name and the install channel, then passes each URL with two more such strings to navigate as a
 * RouteInfo.
 */
package app.crashlog

import app.R
import app.base.component.baseAppComponent
import app.proxy.startup.AppProxy
import app.route.RouteInfo
import app.route.navigate

/**
 * Reads the app_name string resource through the application held by baseAppComponent.
 */
fun getAppName(): String {
    return baseAppComponent.app().getString(R.string.app_name)
}

// Numeric entry from the asset config; 1 when it is not a number
fun getConfigNumber(): Int {
    // Reads from the shared AssetConfig loader held in baseComponent.
    return AssetConfig.baseComponent.value
        .getValue(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 195))
        .toIntOrNull() ?: 1
}

fun sendReport() {
    val url = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 72) + getConfigNumber() +
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 112) +
            getAppName() + oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 127) +
            AppProxy.getChannel()
    navigate(
        null,
        RouteInfo(
            url,
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 167),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 219)
        )
    )
}

/**
 * Built the same way as sendReport; only the strings from the helper calls differ.
 */
fun sendCrashReport() {
    val url = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 206) + getConfigNumber() +
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 184) +
            getAppName() + oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 17) +
            AppProxy.getChannel()
    navigate(
        null,
        RouteInfo(
            url,
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 170),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 12)
        )
    )
}
