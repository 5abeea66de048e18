/*
 * Runs StartupTask to the end with an anonymous AppDelegate whose options and intent listener do
 * nothing, and with a StartupStep that only sets a flag. runBlocking holds the test thread until
 * run() returns, so the flag and the elapsed time are checked after the task has finished. The
 * time check sets only a lower bound.
 */
package app.lifecycle3

import android.content.Context
import android.content.Intent
import app.core.shared.registry.IntentHandler
import app.dispatch.intent.DispatchOptions
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupTaskTest {

    @Test
    fun runsItsStepThenTheBackgroundStartAndFinishes() {
        val delegate = object : AppDelegate(RuntimeEnvironment.getApplication()) {
            override val config = DispatchOptions(false, Callable { "" })
            override fun getListener(): IntentHandler = object : IntentHandler {
                override fun handleIntent(context: Context, intent: Intent?): Int = 0
                override fun canHandle(context: Context, intent: Intent?): Int = 0
            }
        }
        var stepRan = false
        val started = System.currentTimeMillis()
        runBlocking { StartupTask(delegate, StartupStep { stepRan = true }).run() }
        assertTrue(stepRan)
        // the task waits 3 s after start-up before it does anything
        assertTrue(System.currentTimeMillis() - started >= 3000)
    }
}
