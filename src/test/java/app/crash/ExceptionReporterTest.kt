/*
 * Checks that ExceptionReporter.reportCoreException skips a network timeout and queues other
 * exceptions as JSON reports on DeviceInfoHolder's queue. The reporting runs on the dispatcher's
 * handler, so each report is drained before the queue is read.
 */
package app.crash

import app.crash.runtime.DeviceInfoHolder
import app.crash.runtime.DispatcherHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExceptionReporterTest {

    /**
     * Posts a marker to the dispatcher's handler and waits for it, so work posted before the
     * marker has run by the time the wait returns. The test fails if that takes more than five
     * seconds.
     */
    private fun drainDispatcher() {
        val done = CountDownLatch(1)
        DispatcherHolder.getDispatcher().handler.post { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun networkFailuresAreSkippedOtherExceptionsAreQueued() {
        // The queue is shared, so it is emptied first and only this test's reports are counted.
        DeviceInfoHolder.queue.clear()

        ExceptionReporter.reportCoreException(SocketTimeoutException("slow"), "net")
        drainDispatcher()
        assertTrue(DeviceInfoHolder.queue.isEmpty())

        ExceptionReporter.reportCoreException(IllegalStateException("boom"), "core")
        drainDispatcher()
        assertEquals(1, DeviceInfoHolder.queue.size)
        // The report carries a fixed tag, the second argument as its message, and exception text
        // that includes the exception's own message.
        val report = DeviceInfoHolder.queue.poll() as JSONObject
        assertEquals("core_exception_monitor", report.getString("tag"))
        assertEquals("core", report.getString("message"))
        assertTrue(report.getString("exception").contains("boom"))
    }
}
