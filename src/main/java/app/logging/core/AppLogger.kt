package app.logging.core

import app.monitor.api.ValueHolder

/**
 * Lazily created singleton logger that forwards messages to the held [LogSink].
 *
 * - Can be enabled or disabled at runtime
 */
internal class AppLogger protected constructor() : ValueHolder<LogSink>(), LogSink {
    /**
     * Global flag to enable/disable logging.
     */
    var enabled: Boolean = true

    companion object {
        private val lazyInstance = lazy { AppLogger() }

        fun getInstance(): AppLogger = lazyInstance.value
    }

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(level, tag, message, throwable)
    }
}
