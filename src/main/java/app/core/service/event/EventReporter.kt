/*
 * Analytics back ends supply the two log calls, and onEvent chooses one of them for each
 * dispatched event.
 */
package app.core.service.event

import app.proxy.startup.EventDispatcher

/** An analytics back end fed by [EventDispatcher]: events without parameters go to [logEvent], the others to [logEventWithParams]. */
interface EventReporter : EventDispatcher.Listener {
    fun logEvent(eventName: String)

    fun logEventWithParams(eventName: String, params: Map<String, String>)

    override fun onEvent(name: String, params: Map<String, Any?>) {
        // Values go through Kotlin's nullable toString, so a null value arrives as the text
        // "null".
        if (params.isEmpty()) logEvent(name) else logEventWithParams(name, params.mapValues { it.value.toString() })
    }
}
