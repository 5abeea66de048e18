/*
 * Checks that loadTimeout keeps the call open for at least the given time while raising the splash
 * view model's progress above 0 without reaching 100.
 */
package app.splash

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoadTimeoutTest {

    @Test
    fun progressRisesBelowHundredUntilTheTimeoutEnds() {
        val viewModel = SplashViewModel()

        val start = System.currentTimeMillis()
        runBlocking { loadTimeout(viewModel, 500L) }
        // Progress updates posted to the main looper are run here, so the view model's value holds
        // the last one.
        ShadowLooper.idleMainLooper()

        assertTrue(System.currentTimeMillis() - start >= 500L)
        val last = viewModel.progress.value!!
        // The final progress must lie strictly between 0 and 100, so the timeout alone never
        // reports a full load.
        assertTrue(last > 0f && last < 100f)
    }
}
