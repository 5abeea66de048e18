/*
 * Checks what happens when ReportStore publishes a report. The empty starting report is skipped. A
 * report without the kill flag puts an ActionListener under ActionHost.key in the global
 * network-time ListenerRegistry and queues the unique online-time work. The listener stays valid
 * from the report's atTime onward.
 */
package app.startup.gate

import androidx.work.WorkManager
import app.config.online.ReportEvent
import app.proxy.core.startup.gate.action.ActionHost
import app.proxy.core.startup.gate.action.ActionListener
import app.proxy.startup.core.time.ListenerRegistry
import app.report.sync.ReportStore
import com.tz.gg.appproxy.online.OnlineTimeWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProcessKillObserverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun reportWithoutKillFlagRegistersTheTimedActionListener() {
        // The registry is global, so it is cleared first to make the isEmpty check below depend
        // only on this test.
        ListenerRegistry.listeners.clear()

        // the empty report the store starts with is ignored
        ReportStore.data.value = ReportStore.emptyData
        assertTrue(ListenerRegistry.listeners.isEmpty())

        // a report without the kill flag: the listener goes into the network-time registry, whose work is queued
        val report = ReportEvent(atCtr = "", atTime = 1_000L)
        ReportStore.data.value = report
        assertTrue(ListenerRegistry.listeners[ActionHost.key] is ActionListener)
        // Exactly one work entry exists under the unique work name, so a report does not queue a
        // second copy.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(OnlineTimeWork.uniqueWorkName).get().size)

        // the listener is done once the network time reaches the report's action time
        val listener = ListenerRegistry.listeners[ActionHost.key]!!
        // Traced: 999 is below the report's atTime of 1000, so the listener is not yet valid; at
        // 1000 it is.
        assertFalse(listener.isValid(999L))
        assertTrue(listener.isValid(1_000L))
        // Cleared again so later tests do not find this listener in the global registry.
        ListenerRegistry.listeners.clear()
    }
}
