package app.deeplink2

interface EventLogger {
    fun logEvent(event: String)
    fun logEventWithParams(event: String, params: Map<String, String>)
}
