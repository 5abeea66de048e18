// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.proxy.startup

import app.deeplink2.EventLogger

fun EventDispatcher.dispatch(bytes: ByteArray, key: Int): String = key.toString()

fun EventDispatcher.newDecodedCollection(bytes: ByteArray, key: Int): String = key.toString()

fun EventDispatcher.dispatch(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, Any?>) {
    logger.logEventWithParams(key.toString(), params.mapValues { it.value.toString() })
    params.clear()
}

fun EventDispatcher.newDecodedCollection(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
