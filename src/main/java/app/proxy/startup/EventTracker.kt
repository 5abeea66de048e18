/*
 * Every entry point, the EventLogger overrides included, ends in trackWithParams. It writes one
 * info line to logcat under the tag EventTracker and then passes the same name and map to
 * EventDispatcher's listeners.
 */
package app.proxy.startup

import android.util.Log
import app.deeplink2.EventLogger

/**
 * Records the app's analytics events locally: every event goes to logcat and to the listeners
 * registered on [EventDispatcher].
 */
object EventTracker : EventLogger {
    private const val TAG = "EventTracker"

    @JvmField
    val instance: EventTracker = this

    @JvmField
    val DEFAULT: EventTracker = this

    override fun logEvent(event: String) {
        trackWithParams(event, emptyMap())
    }

    @JvmStatic
    fun onEvent(name: String) {
        trackWithParams(name, emptyMap())
    }

    @JvmStatic
    fun onEvent(name: String, params: Map<String, Any?>) {
        trackWithParams(name, params)
    }

    @JvmStatic
    @JvmOverloads
    fun report(name: String, params: Map<String, Any?> = emptyMap()) {
        trackWithParams(name, params)
    }

    @JvmStatic
    fun track(name: String) {
        trackWithParams(name, emptyMap())
    }

    @JvmStatic
    fun event(name: String) {
        trackWithParams(name, emptyMap())
    }

    override fun logEventWithParams(event: String, params: Map<String, String>) {
        trackWithParams(event, params)
    }

    /** Ad flow event: key, ad source, tag, ad type and state. */
    @JvmStatic
    fun trackEvent(key: String, source: String?, tag: String?, type: Any?, state: Any?) {
        // Null arguments stay in the map as values, so listeners may see, for example, source
        // mapped to null.
        trackWithParams(
            key,
            mapOf("source" to source, "tag" to tag, "type" to type, "state" to state)
        )
    }

    @JvmStatic
    fun trackWithParams(name: String, params: Map<String, Any?>) {
        // With no parameters only the name is logged, for example open; with a map holding a=1 the
        // line reads open {a=1}.
        Log.i(TAG, if (params.isEmpty()) name else "$name $params")
        EventDispatcher.notifyListeners(name, params)
    }
}
