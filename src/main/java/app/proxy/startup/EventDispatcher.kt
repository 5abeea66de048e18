/*
 * Funnels every reporting alias into EventTracker.trackWithParams. One-argument forms send an
 * empty parameter map, and two-argument forms pass the map through unchanged. EventTracker logs
 * the event and then calls notifyListeners, which hands it to each registered Listener in
 * registration order, on the caller's thread.
 */
package app.proxy.startup

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Entry point the app reports its events through. Events are recorded by [EventTracker]
 * (logcat) and handed to the in-process listeners added with [register].
 */
object EventDispatcher {

    /** In-process receiver of the dispatched events. */
    fun interface Listener {
        fun onEvent(name: String, params: Map<String, Any?>)
    }

    /** The tracker, reachable as `EventDispatcher.EventTracker` too. */
    object EventTracker {
        /**
         * These forward to the top-level EventTracker, whose logEvent and onEvent also end in
         * trackWithParams with no parameters.
         */
        @JvmStatic
        fun logEvent(name: String) = app.proxy.startup.EventTracker.logEvent(name)

        @JvmStatic
        fun onEvent(name: String) = app.proxy.startup.EventTracker.onEvent(name)

        @JvmStatic
        fun logEventWithParams(name: String, params: Map<String, Any?>) =
            app.proxy.startup.EventTracker.trackWithParams(name, params)
    }

    @JvmField
    val instance: EventDispatcher = this

    /**
     * This is the top-level EventTracker object, not the nested one; every alias below calls
     * through this field.
     */
    @JvmField
    val tracker: app.proxy.startup.EventTracker = app.proxy.startup.EventTracker

    /**
     * CopyOnWriteArrayList lets listeners register while an event is being delivered; the loop
     * walks a snapshot, so a listener added mid-dispatch first hears the next event.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    fun register(listener: Listener) {
        // addIfAbsent compares with equals, so registering the same listener twice still delivers
        // each event to it once.
        listeners.addIfAbsent(listener)
    }

    internal fun notifyListeners(name: String, params: Map<String, Any?>) {
        // A listener that throws ends the loop, so later listeners miss that event, and the
        // exception reaches whoever dispatched it.
        for (listener in listeners) listener.onEvent(name, params)
    }

    @JvmStatic
    fun dispatch(name: String) = tracker.trackWithParams(name, emptyMap())

    @JvmStatic
    fun dispatch(name: String, params: Map<String, Any?>) = tracker.trackWithParams(name, params)

    @JvmStatic
    fun dispatchEvent(name: String, params: Map<String, Any?>) = tracker.trackWithParams(name, params)

    @JvmStatic
    fun logEvent(name: String) = tracker.trackWithParams(name, emptyMap())

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) = tracker.trackWithParams(name, params)

    @JvmStatic
    fun logEventWithParams(name: String, params: Map<String, Any?>) = tracker.trackWithParams(name, params)

    @JvmStatic
    fun logEventWithOption(name: String) = tracker.trackWithParams(name, emptyMap())

    @JvmStatic
    fun onEvent(name: String) = tracker.trackWithParams(name, emptyMap())

    @JvmStatic
    fun log(name: String) = tracker.trackWithParams(name, emptyMap())

    @JvmStatic
    fun track(name: String) = tracker.trackWithParams(name, emptyMap())

    @JvmStatic
    fun trackEvent(name: String) = tracker.trackWithParams(name, emptyMap())

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, Any?>) = tracker.trackWithParams(name, params)

    @JvmStatic
    fun trackWithParams(name: String, params: Map<String, Any?>) = tracker.trackWithParams(name, params)

    /** Called by a page before it starts reporting; events go straight to the tracker, so there is nothing to set up. */
    @JvmStatic
    fun prepare() {}

    /** Called by a page after [prepare]; nothing is held back, so there is nothing to send. */
    @JvmStatic
    fun update() {}

    @JvmStatic
    fun reportEvent(name: String) = tracker.trackWithParams(name, emptyMap())

    /** A parameter map holding [value] under the hidden key. */
    @JvmStatic
    fun newDecodedCollection(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(key.toString() to value)

    /** Reports the event of the hidden name [key] with [params] through [reporter]. */
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, reporter: app.proxy.startup.EventTracker, params: Map<String, Any?>) =
        reporter.trackWithParams(key.toString(), params)
}
