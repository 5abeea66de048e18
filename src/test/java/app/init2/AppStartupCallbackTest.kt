/*
 * Checks the ad filter AppStartupCallback installs. Booting the app in the main process adds
 * StartupFlagChecker to AdSession2's filters. The checker lets an ad item through only once both
 * AppProxy.initialized and AppProxy.startLrAllowed are true. Both flags are global, so the @After
 * step clears them.
 */
package app.init2

import ads.loader.impl.AdSession2
import app.ad.model2.AdItem
import app.proxy.startup.AppProxy
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartupCallbackTest {

    @After
    fun reset() {
        AppProxy.initialized = false
        AppProxy.startLrAllowed = false
    }

    @Test
    fun appRegistersStartupFlagFilterWithAdSession() {
        // booting the App ran AppStartupCallback.initCore in the main process
        assertTrue(AdSession2.instance.filters.contains(AppStartupCallback.StartupFlagChecker))
    }

    @Test
    fun filterPassesOnlyWhenBothStartFlagsAreSet() {
        val item = AdItem("splash", "type", "value")
        // With neither flag set the item is filtered out, and with only initialized set it still
        // is.
        assertFalse(AppStartupCallback.StartupFlagChecker.apply(item))
        AppProxy.initialized = true
        assertFalse(AppStartupCallback.StartupFlagChecker.apply(item))
        AppProxy.startLrAllowed = true
        // no online session yet: the header value counts as 0
        assertTrue(AppStartupCallback.StartupFlagChecker.apply(item))
    }
}
