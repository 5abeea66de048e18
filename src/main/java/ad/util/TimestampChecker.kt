/*
 * Treats null, zero and negative times as stale: isStale(0) and isStale(-5) are true, while
 * isStale(1) is false.
 */
package ad.util

/** Tells whether a parsed timestamp has no usable time and must be refreshed. */
object TimestampChecker {

    fun isStale(time: Long?): Boolean = time == null || time <= 0L
}
