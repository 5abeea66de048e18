/*
 * Boots the app under Robolectric and checks two things. Start-up installs the crash handler, and
 * a return from the background after 21 seconds away opens the ad activity. The ad interceptor's
 * answer follows AppProxy's initialized and enabled flags. Those flags are static and shared by
 * every test, so reset() puts both back after each one.
 */
package app.callback

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import ads.loader.impl.AdSession2
import app.crashlog.CrashHandler
import app.main.MainActivity
import app.proxy.startup.AppProxy
import com.vellafen.api.biz.ad.AdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// ForegroundTracker reads System.currentTimeMillis(): instrumented, it reads Robolectric's clock
@Config(instrumentedPackages = ["app.ads"])
class AppInitializerTest {

    @After
    fun reset() {
        AppProxy.initialized = false
        AppProxy.setEnabled(false)
    }

    @Test
    fun bootInstallsCrashHandlerAndShowsInterstitialOnReturnFromBackground() {
        // The handler is compared by identity, and the test has done nothing yet, so the
        // application's own start-up must have installed CrashHandler.ExceptionHandler.
        assertSame(CrashHandler.ExceptionHandler, Thread.getDefaultUncaughtExceptionHandler())

        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the user leaves the app: its process is no longer in the foreground
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(RunningAppProcessInfo().apply {
            processName = app.packageName
            // A cached importance reports the process as no longer in the foreground, which the
            // return-from-background path needs to see when the activity comes back.
            importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        controller.pause().stop()
        // Robolectric's clock moves 21 seconds between stop and restart, and that is the time away
        // the return check measures.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(21))
        controller.restart().resume()

        // The interstitial counts as shown when the next activity that MainActivity started has
        // AdActivity's class name.
        assertEquals(AdActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
    }

    @Test
    fun adInterceptorFollowsEventThrottle() {
        // adInterceptor is a function that answers whether an ad may pass. It is read once and
        // then called after each flag change, so it reads the flags at call time.
        val allowAd = AdSession2.instance.adInterceptor!!
        // restricted: nothing passes
        AppProxy.initialized = true
        assertFalse(allowAd())
        // switched on and started: the feature check passes
        AppProxy.setEnabled(true)
        assertTrue(allowAd())
        // switched on but not started, device check off
        AppProxy.initialized = false
        assertFalse(allowAd())
    }
}
