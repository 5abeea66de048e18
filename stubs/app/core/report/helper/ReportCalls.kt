// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.core.report.helper

import app.deeplink2.EventLogger
import app.proxy.startup.EventDispatcher

object ReportCalls {
    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun report(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()

    @JvmStatic
    fun report(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, Any?>) {
        logger.logEventWithParams(key.toString(), params.mapValues { it.value.toString() })
        params.clear()
    }

    @JvmStatic
    fun report(bytes: ByteArray, key: Int, logger: EventDispatcher, params: MutableMap<String, Any?>) {
        logger.logEventWithParams(key.toString(), params.mapValues { it.value.toString() })
        params.clear()
    }
}
