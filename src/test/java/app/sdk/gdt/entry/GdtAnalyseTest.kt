package app.sdk.gdt.entry

import app.proxy.startup.EventDispatcher
import app.sdk.platform.gdt.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GdtAnalyseTest {

    @Test
    fun routeGivesTheGdtAnalyticsProvider() {
        // the App registered the route; ARouter builds the provider and runs its init, which hooks up the GDT tracker
        val provider = ARouter.getInstance().build("/platform/analysegdt/gdt").navigation()
        assertTrue(provider is GdtAnalyse)
    }

    @Test
    fun bootLooksUpTheProviderWhoseInitHooksUpTheGdtTracker() {
        RuntimeEnvironment.getApplication()
        val listeners = EventDispatcher::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as List<*>
        assertTrue(listeners.any { it is EventTracker })
    }
}
