// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.strings.calls

import app.deeplink2.EventLogger

object EncodedStringCalls {
    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, Any?>) {
        logger.logEventWithParams(key.toString(), params.mapValues { it.value.toString() })
        params.clear()
    }
}
