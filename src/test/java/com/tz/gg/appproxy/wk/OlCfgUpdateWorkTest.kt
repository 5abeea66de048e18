package com.tz.gg.appproxy.wk

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OlCfgUpdateWorkTest {

    @Test
    fun theOnlineConfigWorkerRunsToItsEnd() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val request = OneTimeWorkRequest.from(OlCfgUpdateWork::class.java)
        workManager.enqueue(request).result.get()

        // the worker runs on WorkManager's own threads: wait for it to finish
        val deadline = System.currentTimeMillis() + 10_000
        var state = workManager.getWorkInfoById(request.id).get().state
        while (!state.isFinished && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            state = workManager.getWorkInfoById(request.id).get().state
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
