/*
 * Checks sendReport using a stub task that records what it would send and stub scenes whose async
 * enabled check returns a fixed answer.
 */
package app.api.service.report

import app.dao.impl.MenuItem2
import app.dispatch.handlers.BaseCacheFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportSendCoroutineTest {

    private class Task : PackageChangeTask() {
        val sent = mutableListOf<Any?>()
        /**
         * The package name is folded into the prepared value, so the recorded list shows which
         * call sent it.
         */
        override fun prepare(packageName: String?): Any? = "report:$packageName"
        override fun execute(report: Any?) {
            sent += report
        }
    }

    private class Scene(private val enabled: Boolean) : BaseCacheFragment() {
        /**
         * The DAO is null here; the overridden enabled check is what decides sending.
         */
        override fun createDao(): MenuItem2? = null
        override suspend fun isEnabledAsync(input: Any?): Boolean = enabled
    }

    @Test
    fun sendsThePreparedReportOnlyWhenTheSceneIsEnabled() = runBlocking {
        val task = Task()
        sendReport(task, Scene(true), "pkg.a")
        sendReport(task, Scene(false), "pkg.b")
        // Only the enabled scene's package reaches execute.
        assertEquals(listOf<Any?>("report:pkg.a"), task.sent)
    }
}
