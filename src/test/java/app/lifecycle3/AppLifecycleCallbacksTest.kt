/*
 * Tests two effects of the app's activity lifecycle callbacks. Resuming an activity enqueues the
 * online-config refresh work, and stopping the last started activity copies .xlog files from
 * filesDir into externalCacheDir/logs. Both tests read process-wide state (WorkManager's queue and
 * AppProxy's started-activity count), so each test resets that state before building its activity.
 */
package app.lifecycle3

import app.proxy.startup.AppProxy
import android.app.Activity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLifecycleCallbacksTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun resumeSchedulesTheOnlineConfigRefresh() {
        // WorkManager is process-wide: drop the work that earlier tests queued
        WorkManager.getInstance(app).cancelAllWork().result.get()
        WorkManager.getInstance(app).pruneWork().result.get()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()

        val infos = WorkManager.getInstance(app).getWorkInfosByTag(OlCfgUpdateWork::class.java.name).get()
        // Exactly one entry under the worker's class-name tag: the single resume from setup()
        // queued the refresh once.
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
        controller.pause().stop().destroy()
    }

    @Test
    fun lastActivityGoneCopiesXlogFilesToExternalCacheLogs() {
        // the started-activity count is process-wide: forget activities that earlier tests left started
        AppProxy.lifecycleCallbacks.activeCount.set(0)
        File(app.filesDir, "main_20260101.xlog").writeText("line")
        File(app.filesDir, "other.txt").writeText("not a log")

        val controller = Robolectric.buildActivity(Activity::class.java).create().start()
        controller.stop().destroy()

        val logs = File(app.externalCacheDir, "logs")
        val copy = File(logs, "main_20260101.xlog")
        val deadline = System.currentTimeMillis() + 5000
        // the copy runs in the background: wait until it has been written
        while (copy.length() < 4 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // "line" is four characters long, so the wait loop ends once the whole copy is written, or
        // after 5 s; a timeout shows up as a failed comparison here.
        assertEquals("line", copy.readText())
        // other.txt proves that only files with the xlog suffix are copied.
        assertTrue(!File(logs, "other.txt").exists())
    }
}
