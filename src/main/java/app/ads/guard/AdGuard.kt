/*
 * Eager singleton holding two timestamps as atomic longs, so any thread reads or replaces them
 * without locking; both start at 0.
 */
package app.ads.guard

import java.util.concurrent.atomic.AtomicLong

/** When the out-of-app pages were opened: the lock-screen page and the popup page (0 while closed). */
class AdGuard private constructor() {
    val lastLaunchTime = AtomicLong(0)
    val lastResumeTime = AtomicLong(0)

    companion object {
        private val instance = AdGuard()

        @JvmStatic
        fun get(): AdGuard = instance
    }
}
