/*
 * Tests DpInitializer's SDK start-up and its retry bookkeeping. That bookkeeping lives in
 * process-wide state: an attempt counter, the loaded LiveData and SdkInitHelper's initialized
 * flag. Results are posted to the main looper, so each step idles the looper before reading them.
 */
package app.ads.cpu.feed

import android.os.Looper
import app.init.core.SdkInitHelper
import app.sdk.dp.proxy.core.common.AppContext
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DpInitializerTest {

    /**
     * All three pieces of state outlive a test, so they are cleared first, or one test's attempts
     * would count against the next.
     */
    @Before
    fun reset() {
        DpInitializer.initAttempts.set(0)
        DpInitializer.loaded.value = null
        SdkInitHelper.isInitialized.set(false)
    }

    @Test
    fun initRunsTheSdkInitAndCachesItsResult() {
        // the news page's call runs the SDK init of NewsImageItem, whose result the page observes; the SDK's own init
        // takes the context, then stops at its config file, whose name is a hidden string
        val app = RuntimeEnvironment.getApplication()
        DpInitializer.initDpSdk(app, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The SDK keeps the very application context that was passed in.
        assertSame(app, AppContext.context)
        assertEquals(false, NewsImageItem.initResult.value)
        assertEquals(false, DpInitializer.loaded.value)
    }

    @Test
    fun failuresStopAfterThreeAttempts() {
        // Two failed completions leave loaded at false once the posted updates have run.
        InitCallback.INSTANCE.onInitComplete(false)
        InitCallback.INSTANCE.onInitComplete(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, DpInitializer.loaded.value)

        // Resetting loaded to null shows whether the third failure still posts anything. It does
        // not, so loaded stays null.
        DpInitializer.loaded.value = null
        InitCallback.INSTANCE.onInitComplete(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(DpInitializer.loaded.value)

        // A fresh init after the failure limit also leaves loaded untouched.
        DpInitializer.initDpSdk(RuntimeEnvironment.getApplication(), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(DpInitializer.loaded.value)
    }
}
