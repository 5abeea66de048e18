package app.proxy.startup

/** Whether the app start has run, so app-level values can be read. */
object AppHolder {
    val appReady: Boolean
        get() = AppProxy.initialized
}
