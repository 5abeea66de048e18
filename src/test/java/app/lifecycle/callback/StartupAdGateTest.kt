/*
 * Robolectric tests for the start-up gate of SimpleStartupActivity. They move the main looper's
 * clock forward and read the activity's pendingCount. In the first test, ad config and online
 * config stay empty, so the gate must wait out its timeout. In the second, both values are filled
 * before the activity is built, so the gate passes right after the splash step. The @After step
 * clears both shared values because they outlive a single test.
 */
package app.lifecycle.callback

import ads.loader.impl.AdSession2
import app.ad.model2.AdItemList
import app.config.online.SessionManager
import app.media.model2.Resource
import app.permission.ui2.SdkPrepareHelper
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartupAdGateTest {

    @After
    fun reset() {
        clearAdConfig()
        SessionManager.lastUpdatedSubject.value = null
    }

    @Test
    fun gatePassesOnAfterItsTimeout() {
        val delay = SdkPrepareHelper.helperLazy.value.getDelayMillis()
        val activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        // the splash step takes 2 s, then the gate waits for ad config and online config;
        // pendingCount falls to 0 once every start-up gate has passed
        if (delay > 0) {
            // With a delay of 1000 ms this advances 2500 ms, which is half a second short of the
            // splash step plus the timeout, so one gate must still be pending.
            ShadowLooper.idleMainLooper(2000 + delay - 500, TimeUnit.MILLISECONDS)
            assertEquals(1, activity.pendingCount.get())
        }
        ShadowLooper.idleMainLooper(delay + 3000, TimeUnit.MILLISECONDS)
        assertEquals(0, activity.pendingCount.get())
    }

    @Test
    fun gatePassesAtOnceWhenAdConfigAndOnlineConfigAreThere() {
        AdSession2.instance.currentAd.value = Resource<AdItemList>(0)
        SessionManager.lastUpdatedSubject.value = System.currentTimeMillis()
        val activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertEquals(0, activity.pendingCount.get())
    }
}
