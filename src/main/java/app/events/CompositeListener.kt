/*
 * Fans every KeepAliveCallback event out to the registered callbacks in insertion order, so one
 * CompositeListener can stand in wherever a single callback is expected. Each override walks the
 * listeners set and passes on the same arguments. If a callback throws an Exception, the loop
 * stops there, later callbacks miss that event, and the exception goes to ErrorReporter with a
 * label rebuilt from bytes. Callers add or remove entries directly on the public set.
 */
package app.events

import app.platform.base.core.diagnostics.logging.ErrorReporter

class CompositeListener : KeepAliveCallback {

    /**
     * LinkedHashSet ignores a callback registered twice and keeps registration order, which is the
     * order in which callbacks are invoked.
     */
    @JvmField
    val listeners = LinkedHashSet<KeepAliveCallback>()

    override fun onStateChanged(flag: Boolean) {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { cb -> cb.onStateChanged(flag) }
            }
        } catch (e: Exception) {
            // 逐字节异或还原日志文本
            val bytes = byteArrayOf()
            // The label is rebuilt from the last byte back to index 1, each byte XORed with its
            // predecessor, then the first byte with a per-method constant; walking backward means
            // each step still sees its predecessor's unchanged value.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 84).toByte()
            ErrorReporter.report(e, String(bytes, Charsets.UTF_8))
        }
    }

    override fun onResume() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onResume() }
            }
        } catch (e: Exception) {
            // 逐字节异或还原日志文本
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 172).toByte()
            ErrorReporter.report(e, String(bytes, Charsets.UTF_8))
        }
    }

    override fun onFinish() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onFinish() }
            }
        } catch (e: Exception) {
            // 逐字节异或还原日志文本
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 14).toByte()
            ErrorReporter.report(e, String(bytes, Charsets.UTF_8))
        }
    }

    /**
     * Only Exception is caught here as in the other overrides, so an Error thrown by a callback
     * still reaches the caller.
     */
    override fun onError(throwable: Throwable) {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onError(throwable) }
            }
        } catch (e: Exception) {
            // 逐字节异或还原日志文本
            val bytes = byteArrayOf()
            for (i in 26 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 93).toByte()
            ErrorReporter.report(e, String(bytes, Charsets.UTF_8))
        }
    }

    override fun onStop() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { cb -> cb.onStop() }
            }
        } catch (e: Exception) {
            // 逐字节异或还原日志文本
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 101).toByte()
            ErrorReporter.report(e, String(bytes, Charsets.UTF_8))
        }
    }
}
