/*
 * Holds a process-wide map of string keys to string values, reached through a lazily created
 * singleton. putValue adds entries and logs the whole map, and findPrefixed hands the matching
 * value to a callback.
 */
package app.core.shared.config

import java.util.HashMap

import kotlin.LazyThreadSafetyMode

import app.framework.base.support.debug.AppLog2.DebugLogger
import app.runtime.text.codec.impl.EncodedStrings
import support.strings.StringDecoder

class ConfigStore {

    val values = HashMap<String, String>()

    // Passes the value of the first stored key that the given string starts with,
    // or an empty string when that value is empty or no key matches.
    fun findPrefixed(prefix: String, callback: (String) -> Unit) {
        val iterator = values.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // The stored key must be a prefix of the argument: key "abc" matches argument "abcdef"
            // but not "ab".
            if (prefix.startsWith(key)) {
                val value = values[key].orEmpty()
                if (value.isNotEmpty()) {
                    DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 237))
                        .log(prefix + EncodedStrings.decode(byteArrayOf(), 124) + value)
                    callback(value)
                    return
                }
                // A matching key with an empty value ends the search, giving the warning and an
                // empty result without trying other keys.
                break
            }
        }
        DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 237))
            .warn(prefix + EncodedStrings.decode(byteArrayOf(), 169))
        callback("")
    }

    @Synchronized
    fun putValue(key: String, value: String): ConfigStore {
        values[key] = value
        DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 237))
            .log(StringDecoder.decodeString(byteArrayOf(), 174) + values)
        // Returns the shared instance, which is not the receiver when called on a separately
        // constructed ConfigStore.
        return instanceLazy.value
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfigStore() }

        fun getInstance(): ConfigStore = instanceLazy.value
    }
}
