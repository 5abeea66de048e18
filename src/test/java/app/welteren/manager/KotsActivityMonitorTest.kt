package app.welteren.manager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KotsActivityMonitorTest {

    class Page : KotsActivity()

    @Test
    fun leavingAnEnabledKotsPageBringsItBack() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(KotsActivityMonitor.instance)

        val disabled = Robolectric.buildActivity(Page::class.java).setup()
        disabled.get().setEnabled(false)
        disabled.pause()
        assertNull(shadowOf(disabled.get()).nextStartedActivity)

        val page = Robolectric.buildActivity(Page::class.java).setup()
        page.pause()
        assertEquals(Page::class.java.name, shadowOf(page.get()).nextStartedActivity.component!!.className)
    }
}
