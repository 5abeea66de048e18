/*
 * Runs SimpleStartupActivity through a test subclass whose gates do nothing and which counts
 * onStartupFinished calls, then checks the splash ad fragment it adds. With no ad config
 * published, the splash stays up until its timeout, then sets its button observer to -3 and
 * finishes startup once. With a config published and no AdLoader handler, the ad load fails, the
 * splash removes itself and startup finishes at once. The shared ad config is cleared before and
 * after each test.
 */
package app.lifecycle.callback

import ads.loader.impl.AdLoader
import ads.loader.impl.AdSession2
import app.ad.model2.AdItemList
import app.lifecycle2.databinding.ApmInsight
import app.media.model2.Resource
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {

    class Startup : SimpleStartupActivity() {
        var finished = 0

        /**
         * Does nothing with the gates, so none of them is started.
         */
        override fun startGates(host: ImageFilterGroup, pendingCount: AtomicInteger, onDone: Runnable) = Unit

        override fun onStartupFinished() {
            finished++
        }

        fun splash() = supportFragmentManager.fragments.filterIsInstance<SplashAdFragment>().firstOrNull()
    }

    @Before
    @After
    fun noAdConfigYet() = clearAdConfig()

    private fun startAndPassGates(): Startup {
        val activity = Robolectric.buildActivity(Startup::class.java).setup().get()
        // Three seconds of main-looper time let the activity get through its start and add the
        // splash.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return activity
    }

    @Test
    fun splashShowsAndTimesOutWithoutAdConfig() {
        val activity = startAndPassGates()
        val splash = activity.splash()!!
        assertTrue(splash.binding is ApmInsight)
        // The splash view sits at index 1 of the content frame, after the activity's own first
        // child.
        assertEquals(splash.view, activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(1))
        assertEquals(0, activity.finished)

        // Five more seconds run past the splash timeout, and only then does startup finish.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(-3, SplashAdFragment.getBtnObserver(splash).value)
        assertEquals(1, activity.finished)
    }

    @Test
    fun adConfigLoadsTheSplashAdAndItsFailureLeadsOnAtOnce() {
        AdSession2.instance.currentAd.value = Resource(0, data = AdItemList(emptyList()))
        // Clearing the loader's handler makes the ad load fail without any back end.
        AdLoader.instance.value = null
        val activity = startAndPassGates()
        ShadowLooper.idleMainLooper()

        // No ad back end: the load reports an error, the splash removes itself and the start goes on.
        assertEquals(null, activity.splash())
        assertEquals(1, activity.finished)
    }
}
