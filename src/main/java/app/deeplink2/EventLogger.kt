package app.deeplink2

interface EventLogger {
    fun log(event: String) = logEvent(event)

    fun logEvent(event: String)
    fun logEventWithParams(event: String, params: Map<String, String>)

    companion object {
        /** The logger that hands each event on to every registered one. */
        @JvmStatic
        fun getInstance(): EventLogger = app.proxy.startup.Callback2
    }
}
