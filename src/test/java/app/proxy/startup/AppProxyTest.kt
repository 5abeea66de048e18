/*
 * Checks that AppProxy.runPendingStart schedules its background works with WorkManager, tagged
 * with each worker's class name. SdkConfigDogWork and SdkMMCWork are queued right away, while
 * AliveStWork follows a state query that answers later. The counts therefore go through
 * getWorkInfosByTag, with a bounded wait for the last one.
 */
package app.proxy.startup

import androidx.work.WorkManager
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppProxyTest {

    @Test
    fun startingTheProxySchedulesItsWorks() {
        val manager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // WorkManager and the proxy are process-wide: drop the work and the start of earlier tests
        manager.cancelAllWork().result.get()
        // Cancelled work stays stored until it is pruned; pruning it means the counts below see
        // only work queued by this test.
        manager.pruneWork().result.get()
        // Clears the started flag so that runPendingStart performs its start again.
        AppProxy.initialized = false

        // what the launcher's start gate (StartupAdGate) calls
        AppProxy.runPendingStart()

        assertEquals(1, manager.getWorkInfosByTag(SdkConfigDogWork::class.java.name).get().size)
        assertEquals(1, manager.getWorkInfosByTag(SdkMMCWork::class.java.name).get().size)
        // the keep-alive starter is queued once the query of its state has answered (on the IO dispatcher)
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to five seconds of real time and stops early once a work
        // appears; the assertion after the loop fails if none came in time.
        while (manager.getWorkInfosByTag(AliveStWork::class.java.name).get().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals(1, manager.getWorkInfosByTag(AliveStWork::class.java.name).get().size)
    }
}
