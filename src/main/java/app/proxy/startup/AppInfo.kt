/*
 * Static entry points that Java can call. The LR flag is read from AppProxy, the app key is the
 * given id returned unchanged, and the version code is read from the package manager's info for
 * this package.
 */
package app.proxy.startup

/** The app's start flags, read through [AppProxy]. */
object AppInfo {
    @JvmStatic
    fun isStartLrAllowed(): Boolean = AppProxy.isStartLrAllowed()

    /** The key the app reports under: its id. */
    @JvmStatic
    fun getAppKey(appId: String): String = appId

    /** The app's version code, from its package info. */
    @JvmStatic
    fun versionCode(): Int {
        val context = app.base.component.baseAppComponent.context()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
}
