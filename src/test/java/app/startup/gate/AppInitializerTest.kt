/*
 * Checks how AppInitializer.configure applies a stored report to an SdkConfig. The report is JSON
 * kept in MMKV under a key read by id. Its actType becomes the log level only when AppProxy is
 * both initialized and enabled, and only if reportCtr is present and non-empty. A dynamic proxy
 * stands in for SdkConfig and records the level passed to setLogLevel. A last test checks the
 * status event logged during boot.
 */
package app.startup.gate

import app.proxy.startup.AppProxy
import app.sdk.core.config.SdkConfig
import app.util.text.codec.lookup.ByteStringLookup
import com.tencent.mmkv.MMKV
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {
    /**
     * Stays null unless configure calls setLogLevel, which lets the tests tell "not called" from
     * any level.
     */
    private var level: Int? = null
    /**
     * Every SdkConfig method returns null here; only setLogLevel has an effect, storing its first
     * argument.
     */
    private val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkConfig::class.java)) { _, method, args ->
        if (method.name == "setLogLevel") level = args[0] as Int
        null
    } as SdkConfig

    private fun store(json: String) {
        // Each call replaces the stored report, so the later of two calls is what configure reads
        // next.
        MMKV.defaultMMKV().encode(ByteStringLookup.lookup(byteArrayOf(), 182), json)
    }

    @After
    fun reset() {
        // AppProxy's flags are global, so they are turned off after each test to keep one test's
        // state from leaking into the next.
        AppProxy.initialized = false
        AppProxy.setEnabled(false)
    }

    @Test
    fun storedReportSetsLogLevelOnlyWhenFetchIsEnabled() {
        store("""{"reportCtr":"1","actType":"3"}""")
        // Both flags are still off, so the stored report is ignored and no level is set.
        AppInitializer.configure(config)
        assertNull(level)

        AppProxy.initialized = true
        AppProxy.setEnabled(true)
        AppInitializer.configure(config)
        // With both flags on, actType "3" is parsed and passed as level 3.
        assertEquals(3, level)
    }

    @Test
    fun emptyReportCtrOrNoStoredReportLeavesLogLevel() {
        AppProxy.initialized = true
        AppProxy.setEnabled(true)
        // An empty stored string is not a report, so configure leaves the level untouched.
        store("")
        AppInitializer.configure(config)
        store("""{"reportCtr":"","actType":"3"}""")
        // A report whose reportCtr is empty is skipped even though actType is set.
        AppInitializer.configure(config)
        assertNull(level)
    }

    /**
     * EventTracker logs under its own tag, and the boot must have written exactly this message.
     */
    @Test
    fun bootReportsTheInactiveStatus() {
        // the App booted for this test; reportStatus's event and status parameter are hidden strings (their tokens here)
        assertTrue(ShadowLog.getLogsForTag("EventTracker").any { it.msg == "93 {136=171}" })
    }
}
