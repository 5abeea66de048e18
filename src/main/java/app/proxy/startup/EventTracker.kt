package app.proxy.startup

import android.util.Log

/**
 * Records the app's analytics events locally: every event goes to logcat and to the listeners
 * registered on [EventDispatcher].
 */
object EventTracker {
    private const val TAG = "EventTracker"

    @JvmField
    val instance: EventTracker = this

    @JvmField
    val DEFAULT: Map<String, Any?> = emptyMap()

    @JvmStatic
    fun logEvent(name: String) {
        trackWithParams(name, DEFAULT)
    }

    @JvmStatic
    fun onEvent(name: String) {
        trackWithParams(name, DEFAULT)
    }

    @JvmStatic
    fun track(name: String) {
        trackWithParams(name, DEFAULT)
    }

    @JvmStatic
    fun event(name: String) {
        trackWithParams(name, DEFAULT)
    }

    @JvmStatic
    fun logEventWithParams(name: String, params: Map<String, Any?>) {
        trackWithParams(name, params)
    }

    /** Ad flow event: key, ad source, tag, ad type and state. */
    @JvmStatic
    fun trackEvent(key: String, source: String?, tag: String?, type: Any?, state: Any?) {
        trackWithParams(
            key,
            mapOf("source" to source, "tag" to tag, "type" to type, "state" to state)
        )
    }

    @JvmStatic
    fun trackWithParams(name: String, params: Map<String, Any?>) {
        Log.i(TAG, if (params.isEmpty()) name else "$name $params")
        EventDispatcher.notifyListeners(name, params)
    }
}
