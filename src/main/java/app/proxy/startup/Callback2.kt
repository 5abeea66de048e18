/*
 * Fans analytics events out to registered EventLogger listeners, and is itself an EventLogger so
 * callers can log through it directly.
 */
package app.proxy.startup

import app.core.base.module.runtime.log.DebugLogger
import app.deeplink2.EventLogger
import app.security.text.codec.core.TextDecoder
import java.util.concurrent.CopyOnWriteArrayList

object Callback2 : EventLogger {
    /**
     * forEach walks a snapshot of this list, so a listener added during a dispatch misses that
     * event.
     */
    private val listeners = CopyOnWriteArrayList<EventLogger>()

    @JvmStatic
    fun dispatch(key: String, params: Map<String, String>) {
        listeners.forEach { it.logEventWithParams(key, params) }
    }

    @JvmStatic
    fun reportEvent(event: String, params: Map<String, String>) = dispatch(event, params)

    fun addListener(listener: EventLogger) {
        // Skip the listener if one of a matching type is already registered
        val existingInstance = listeners.find { it::class.java.isInstance(listener) }

        if (existingInstance != null) {
            DebugLogger.log(TextDecoder.decode(byteArrayOf(), 164) + listener.javaClass + "}")
            return
        }

        listeners.add(listener)
    }

    override fun logEvent(event: String) {
        listeners.forEach { it.logEvent(event) }
    }

    override fun logEventWithParams(event: String, params: Map<String, String>) {
        listeners.forEach { it.logEventWithParams(event, params) }
    }

    @JvmStatic
    fun event(name: String) = logEvent(name)
}
