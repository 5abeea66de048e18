/*
 * Checks that booting the application under Robolectric seeds the shared ConfigStore; the runner
 * creates the app, and the test reads three keys back from the store's values map.
 */
package app.init

import app.core.shared.config.ConfigStore
import cn.tnandroidpgl.fxhctsfun.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    @Test
    fun bootSeedsTheConfigStore() {
        val app = RuntimeEnvironment.getApplication()
        // Confirms the runner booted the App class, whose start is what seeds the store.
        assertTrue(app is App)
        val values = ConfigStore.getInstance().values
        // app.init.AppInitCallback.initModules: four values; app.init3.AppInitCallback.onAppCreate: one
        assertEquals("189", values["223"])
        assertEquals("251", values["103"])
        assertEquals("132", values["52"])
    }
}
