/*
 * One shared instance, reached from Java as getInstance(); isLoaded is simply whether appInfo has
 * been set.
 */
package com.tz.gg.proxy.host

/** The plugin host: whether a plugin is loaded and, if so, its name and version. */
class ProxyHolder {
    class AppInfo(val name: String, val version: String)

    var appInfo: AppInfo? = null

    val isLoaded: Boolean
        get() = appInfo != null

    companion object {
        @JvmStatic
        val instance = ProxyHolder()
    }
}
