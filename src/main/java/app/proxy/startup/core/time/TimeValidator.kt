package app.proxy.startup.core.time

/**
 * Callback that decides whether a given time value is acceptable.
 */
fun interface TimeValidator {
    fun isValid(currentTime: Long): Boolean
}
