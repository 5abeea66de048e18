/*
 * A handler on the main looper passes delayed timeout messages to AdMessageHandler, and at most
 * one timeout is pending at a time. getCooldownMillis reads the stored close time to size the next
 * delay, and closeAds clears the session's showing flag.
 */
package ads.gate.check

import android.os.Handler
import android.os.Looper
import ads.loader.impl.AdSession2
import app.base.core.common.storage.kv.ConfigStore

/**
 * Time gate of the close-limited ads: [AdCloseHandler] stores when such an ad was closed, and a
 * delayed message handled by [AdMessageHandler] closes the ads again once the cool-down has passed.
 */
object AdGate {
    const val TIMEOUT_KEY = "ad_gate_close_time"
    const val PRIMARY_KEY = "ad_gate_hit_count"
    const val SECONDARY_KEY = "ad_gate_open_count"
    const val TAG_KEY = "ad_gate_time"
    const val ALT_KEY = "ad_gate"

    private const val MSG_TIMEOUT = 1
    private const val COOLDOWN_MILLIS = 60_000L

    /**
     * Created on first use, so the main-looper handler exists only once scheduleTimeout has first
     * been called.
     */
    private val handler by lazy { Handler(Looper.getMainLooper(), AdMessageHandler) }

    /** Time left of the cool-down that started at the last stored close; a full period when none is running. */
    fun getCooldownMillis(): Long {
        val closedAt = ConfigStore.getLong(TIMEOUT_KEY, 0L)
        val left = closedAt + COOLDOWN_MILLIS - System.currentTimeMillis()
        // Example: a close 20 s ago leaves closedAt + 60000 - now = 40000; a stored 0, an expired
        // close or a close time in the future falls outside 1..60000 and gives the full 60000.
        return if (left in 1..COOLDOWN_MILLIS) left else COOLDOWN_MILLIS
    }

    /**
     * Cancels any pending timeout before queueing the new one, so repeated calls keep only the
     * latest delay.
     */
    fun scheduleTimeout(delayMillis: Long) {
        handler.removeMessages(MSG_TIMEOUT)
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, delayMillis)
    }

    /**
     * Marks the shared session as not showing; it is declared suspend but does no suspending work
     * itself.
     */
    suspend fun closeAds() {
        AdSession2.instance.showing = false
    }
}
