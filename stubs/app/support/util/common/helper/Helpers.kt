// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.support.util.common.helper

import app.deeplink2.EventLogger

object Helpers {
    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun trackEvent(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()

    @JvmStatic
    fun trackEvent(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, Any?>) {
        logger.logEventWithParams(key.toString(), params.mapValues { it.value.toString() })
        params.clear()
    }
}
