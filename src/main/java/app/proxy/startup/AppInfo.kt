package app.proxy.startup

object AppInfo {
    @JvmStatic
    fun isStartLrAllowed(): Boolean = AppProxy.isStartLrAllowed()
}
