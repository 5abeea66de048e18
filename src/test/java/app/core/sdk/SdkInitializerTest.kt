/*
 * Checks that when the SDK's config loads fail, SdkInitializer's ConfigCallback loads the app's
 * own ad list into AdSession2's backupAds.
 */
package app.core.sdk

import android.os.Looper
import ads.loader.impl.AdSession2
import app.sdk.manager.CoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkInitializerTest {

    @Test
    fun theSdksFailedConfigLoadRunsTheAppsAdConfigLoad() {
        val app = RuntimeEnvironment.getApplication()
        // The application's start-up has already registered a ConfigCallback with CoreManager.
        assertTrue(CoreManager.getSharedInstance().configListeners.any { it is SdkInitializer.ConfigCallback })
        // the SDK is set up once per process: an initialiser of this test's own gets the SDK's report again
        AdSession2.instance.backupAds.value = null
        SdkInitializer().init(app)

        // both config loads fail; with no list yet the callback loads the list from the SDK settings (ConfigLoader)
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to five seconds of real time, running queued main looper work and sleeping 20
        // ms on each pass, because the loads complete asynchronously.
        while (AdSession2.instance.backupAds.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The loaded list reports status 1.
        assertEquals(1, AdSession2.instance.backupAds.value!!.status)
    }
}
