/*
 * initialize is synchronized and idempotent; reading PrefsStore.instance is what forces the store
 * to open.
 */
package app.environment.startup

import app.prefs.store.PrefsStore

/** The heavy part of start-up, run once off the main thread: opens the app's key-value store. */
object Bootstrap {

    @Volatile
    private var initialized = false

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (initialized) return
        PrefsStore.instance
        // Set only after the store opens, so a throwing open leaves it false and the next call
        // retries.
        initialized = true
    }
}
