package app.logging.core

interface LogSink {
    /**
     * Logs a message at the given level.
     */
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
