/*
 * Checks that booting the app leaves a GDT EventTracker among EventDispatcher's listeners. Its
 * only input is the booted application; the listener list is read straight from the dispatcher's
 * private static field.
 */
package app.sdk.gdt.entry

import app.proxy.startup.EventDispatcher
import app.sdk.platform.gdt.EventTracker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GdtAnalyseTest {

    @Test
    fun bootLooksUpTheProviderWhoseInitHooksUpTheGdtTracker() {
        // Getting the application ensures the app has booted before the listener list is read.
        RuntimeEnvironment.getApplication()
        // the App looked up the route; ARouter built the provider and ran its init, which registers the GDT tracker
        val listeners = EventDispatcher::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as List<*>
        assertTrue(listeners.any { it is EventTracker })
    }
}
