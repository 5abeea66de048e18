/*
 * Starts AppRoot and EmptyStub the same way. It checks that both mark themselves to show over the
 * keyguard, and that their start reaches the lock screen fragment, which must appear in the stack
 * trace or message of the failure or of one of its causes.
 */
package start.root.main

import app.stub.EmptyStub
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppRootTest {

    @Test
    fun rootAndStubShowOverTheKeyguardAndOpenTheLockScreenPage() {
        for (host in listOf(AppRoot::class.java, EmptyStub::class.java)) {
            val controller = Robolectric.buildActivity(host)
            // the page's class-load tag decodes inline over an empty array (README), so creating it stops the start
            val stop = runCatching { controller.setup() }.exceptionOrNull()
            assertTrue(shadowOf(controller.get()).showWhenLocked)
            // Walks stop and then each cause until a cause is null. A null stop gives an empty
            // sequence, so the test fails.
            assertTrue(generateSequence(stop) { it.cause }.any { e ->
                e.stackTrace.any { it.className.startsWith("app.lockscreen.ui.LockScreenFragment") } ||
                    e.message.orEmpty().contains("app.lockscreen.ui.LockScreenFragment")
            })
        }
    }
}
