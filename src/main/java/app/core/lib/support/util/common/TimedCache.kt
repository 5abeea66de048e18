/*
 * Measures age from the last set call: with ttlMillis 1000, a value set at t reads back until
 * t+999 and gives null from t+1000.
 */
package app.core.lib.support.util.common

/** Holds one value for [ttlMillis] after it was stored; [get] gives null once it is older. */
class TimedCache<T>(private val ttlMillis: Long) {
    @Volatile
    var value: T? = null

    @Volatile
    var timestamp: Long = 0L

    fun get(): T? {
        val current = value ?: return null
        return if (System.currentTimeMillis() - timestamp < ttlMillis) current else null
    }

    fun set(newValue: T?) {
        value = newValue
        timestamp = System.currentTimeMillis()
    }
}
