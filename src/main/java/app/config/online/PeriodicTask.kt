/*
 * Each run calls WorkScheduler.scheduleOlCfgUpdate(1) unless latch.acquire(900000L) returns -1.
 */
package app.config.online

import app.work.scheduler.WorkScheduler
import app.deeplink2.ElapsedTimer

class PeriodicTask : Runnable {
    private val latch = ElapsedTimer()

    override fun run() {
        if (latch.acquire(900000L) != -1L) {
            WorkScheduler.scheduleOlCfgUpdate(1)
        }
    }
}
