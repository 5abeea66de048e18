/*
 * The choice and the moment it was made are written as a pair to ConfigStore; listeners is a
 * copy-on-write list, so it can be iterated while others add or remove entries.
 */
package app.events

import android.content.Context
import android.content.Intent
import app.core.config.store.ConfigStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Gate of the lock-screen session: keeps whether the user leaves it on and when that was chosen,
 * and the listeners of the broadcasts the session hands on.
 */
object SessionGate {
    private const val KEY_ENABLED = "session_gate_enabled"
    private const val KEY_TIME = "session_gate_time"

    /**
     * Lets Java callers write SessionGate.instance; it is the object itself.
     */
    @JvmField
    val instance: SessionGate = this

    val listeners = CopyOnWriteArrayList<IntentCallback>()

    fun recordTimestamp(enabled: Boolean) {
        ConfigStore.putBoolean(KEY_ENABLED, enabled)
        ConfigStore.putLong(KEY_TIME, System.currentTimeMillis())
    }

    interface IntentCallback {
        fun onReceive(context: Context, intent: Intent)
    }
}
