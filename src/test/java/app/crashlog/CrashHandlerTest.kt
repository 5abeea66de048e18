/*
 * Checks that CrashHandler.writeCrashLog reports success and writes a file that holds the
 * exception's class and message.
 */
package app.crashlog

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {

    @Test
    fun crashLogIsWrittenWithTheStackTrace() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(CrashHandler.writeCrashLog(Thread.currentThread(), IllegalStateException("boom")))
        // Every file under both the external and the internal files directories is read, so the
        // test holds wherever below them the log is written.
        val logs = listOf(app.getExternalFilesDir("")!!, app.filesDir)
            .flatMap { it.walkTopDown().filter { f -> f.isFile }.toList() }
        assertTrue(logs.any { it.readText().contains("IllegalStateException: boom") })
    }
}
