// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.calls.shared.impl

import app.deeplink2.EventLogger

object SharedCalls {
    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun dispatchEvent(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()

    @JvmStatic
    fun dispatchEvent(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, Any?>) {
        logger.logEventWithParams(key.toString(), params.mapValues { it.value.toString() })
        params.clear()
    }
}
