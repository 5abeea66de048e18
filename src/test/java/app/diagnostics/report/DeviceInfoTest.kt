package app.diagnostics.report

import android.os.Build
import org.robolectric.RuntimeEnvironment
import app.core.lib.config.prefix.PrefixConfig
import app.proxy.startup.AppProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    private val packageName: String
        get() = RuntimeEnvironment.getApplication().packageName

    @After
    fun reset() {
        AppProxy.readyFlag.value = false
        AppProxy.initialized = false
        PrefixConfig.prefixOne = ""
        PrefixConfig.prefixTwo = ""
    }

    @Test
    fun collectsDeviceFieldsAndPackageName() {
        AppProxy.readyFlag.value = true
        AppProxy.initialized = true

        val data = DeviceInfo.getDeviceInfo(false)

        assertEquals(Build.MODEL, data["38"])
        assertEquals(Build.VERSION.SDK_INT.toString(), data["146"])
        assertEquals(packageName.lowercase(), data["225"])
    }

    @Test
    fun packageNameNeedsReadyAppAndKnownPrefixUnlessAuxiliary() {
        assertEquals("", DeviceInfo.getPackageName(true))

        AppProxy.readyFlag.value = true
        AppProxy.initialized = true
        PrefixConfig.prefixOne = "no.such.prefix"
        PrefixConfig.prefixTwo = "other.prefix"

        assertEquals("", DeviceInfo.getPackageName(false))
        assertEquals(packageName.lowercase(), DeviceInfo.getPackageName(true))

        PrefixConfig.prefixTwo = packageName.substringBefore('.')
        assertEquals(packageName.lowercase(), DeviceInfo.getPackageName(false))
    }
}
