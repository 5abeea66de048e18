/*
 * Keeps an unsynchronized on/off flag, starting true, beside the two hooks that subclasses supply;
 * levelFor turns success into 0 and failure into 1.
 */
package app.monitor.api.flags

/**
 * A repeating background task run by ProxyWorker: it is run once per scheduling,
 * and scheduled again after [delayFor] while it stays active.
 */
abstract class FlagStore {
    private var activeFlag = true

    abstract suspend fun awaitActive(): Boolean

    abstract fun delayFor(retryCount: Int): Long

    fun isActive(): Boolean = activeFlag

    fun setActive(active: Boolean) {
        activeFlag = active
    }

    fun levelFor(success: Boolean): Int = if (success) 0 else 1
}
