package app.welteren.manager

import app.popup.PopupFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.core.base.ui.proxy.startup.ComponentRegistry

@RunWith(RobolectricTestRunner::class)
class KotsActivityMonitorTest {

    @Test
    fun leavingAnEnabledPopupPageBringsItBack() {
        // the app registers the process-wide monitor (AppInitializer): forget the activities earlier tests left resumed
        KotsActivityMonitor::class.java.getDeclaredField("resumedCount").apply { isAccessible = true }.setInt(KotsActivityMonitor.instance, 0)
        // and the page and options an earlier popup launch left for the popup host
        ComponentRegistry.instance = null

        val disabled = Robolectric.buildActivity(PopupFragmentActivity::class.java).create().start().resume()
        disabled.get().setEnabled(false)
        disabled.pause()
        assertNull(shadowOf(disabled.get()).nextStartedActivity)

        val page = Robolectric.buildActivity(PopupFragmentActivity::class.java).create().start().resume()
        page.pause()
        assertEquals(PopupFragmentActivity::class.java.name, shadowOf(page.get()).nextStartedActivity.component!!.className)
    }
}
