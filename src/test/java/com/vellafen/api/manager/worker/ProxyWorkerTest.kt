/*
 * Checks that ProxyWorker.schedule keeps a single unique job per task class and that cancel stops
 * it. RepeatingTask is a minimal FlagDefaults whose work always succeeds, with a fixed one-minute
 * retry delay. Scheduling the same class twice must still leave exactly one ENQUEUED work under
 * the class's fully qualified name, which is the unique-work name the test queries.
 */
package com.vellafen.api.manager.worker

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.monitor.api.flags.FlagDefaults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

class RepeatingTask : FlagDefaults() {
    override suspend fun doWork(): Boolean = true
    override fun delayFor(retryCount: Int): Long = 60_000L
}

@RunWith(RobolectricTestRunner::class)
class ProxyWorkerTest {

    @Test
    fun scheduleQueuesOneUniqueJobAndCancelStopsIt() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val name = RepeatingTask::class.java.name

        ProxyWorker.schedule(RepeatingTask::class.java, 60_000L)
        ProxyWorker.schedule(RepeatingTask::class.java, 60_000L)
        val queued = workManager.getWorkInfosForUniqueWork(name).get()
        assertEquals(1, queued.count { it.state == WorkInfo.State.ENQUEUED })

        ProxyWorker.cancel(RepeatingTask::class.java)
        val afterCancel = workManager.getWorkInfosForUniqueWork(name).get()
        // Cancelled work stays in the unique-work list in the CANCELLED state, so the test counts
        // ENQUEUED entries and not the size of the list.
        assertEquals(0, afterCancel.count { it.state == WorkInfo.State.ENQUEUED })
    }
}
