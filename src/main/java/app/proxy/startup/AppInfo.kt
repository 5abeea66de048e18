package app.proxy.startup

/** The app's start flags, read through [AppProxy]. */
object AppInfo {
    @JvmStatic
    fun isStartLrAllowed(): Boolean = AppProxy.isStartLrAllowed()
}
