/*
 * Keeps one saved time in memory and in Prefs, and loads it from Prefs lazily.
 */
package app.proxy.startup.core.time

import app.base.common.support.storage.prefs.Prefs
import app.text.codec.strings.decode.StringDecoder
import crypto.text.TextDecoder

object TimeCache {
    @JvmField
    var savedTime = 0L

    init {
        // Decoded when the object loads; the values are not kept.
        StringDecoder.decode(byteArrayOf(), 134)
        StringDecoder.decode(byteArrayOf(), 157)
    }

    fun getStoredTime(): Long {
        // Zero means not loaded, so a stored zero is read again on every call.
        if (savedTime == 0L) {
            savedTime = Prefs.getLong(StringDecoder.decode(byteArrayOf(), 246), 0L)
        }
        return savedTime
    }

    @Synchronized
    fun saveTime(newTime: Long) {
        // Writes only when memory and the Prefs lookup both hold zero; otherwise the call does
        // nothing.
        if (savedTime == 0L && Prefs.getLong(StringDecoder.decode(byteArrayOf(), 92), 0L) == 0L) {
            Prefs.putLong(TextDecoder.decode(byteArrayOf(), 115), newTime)
            savedTime = newTime
        }
    }
}
