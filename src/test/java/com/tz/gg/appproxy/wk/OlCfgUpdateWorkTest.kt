/*
 * Runs OlCfgUpdateWork end to end through a real WorkManager instance and expects it to end as
 * SUCCEEDED. AppProxy.launchInit is called first. The finally block resets AppProxy.initialized
 * and restores the default uncaught-exception handler, so later tests start from the same global
 * state. The worker's result arrives asynchronously, so the test polls the work state and drains
 * the main looper between polls, until the work is finished or a 10-second deadline passes.
 */
package com.tz.gg.appproxy.wk

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.proxy.startup.AppProxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OlCfgUpdateWorkTest {

    @Test
    fun theOnlineConfigWorkerGoesOnToTheUpdateAndSucceeds() {
        // an error on a worker thread would reach the app's crash handler, which ends the process: print it instead
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        // the user went past the start screen
        AppProxy.launchInit()
        try {
            val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            val request = OneTimeWorkRequest.from(OlCfgUpdateWork::class.java)
            // result.get() blocks until the enqueue operation is recorded, so getWorkInfoById
            // below can find the request.
            workManager.enqueue(request).result.get()

            // WorkManager starts the worker on the main thread and it works on its own: wait for it to finish
            val deadline = System.currentTimeMillis() + 10_000
            var state = workManager.getWorkInfoById(request.id).get().state
            // If the deadline passes first, the loop ends with an unfinished state and the
            // assertion below fails instead of waiting forever.
            while (!state.isFinished && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
                state = workManager.getWorkInfoById(request.id).get().state
            }
            assertEquals(WorkInfo.State.SUCCEEDED, state)
        } finally {
            AppProxy.initialized = false
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
