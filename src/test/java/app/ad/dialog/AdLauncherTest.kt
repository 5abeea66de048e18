/*
 * Checks AdLauncher's two entry points while no ad back end is installed. The checked launch
 * refuses, reports ERROR and starts nothing. The persistent launch still starts AdActivity, and
 * that page then fails its load and finishes. Both launches report to one shared status list, so
 * the second check expects the errors to accumulate in order.
 */
package app.ad.dialog

import app.media.model2.Sink
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLauncherTest {

    @Test
    fun disabledTagIsRefusedAndAdPageWithoutBackEndReportsErrorAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val statuses = mutableListOf<AdStatus>()
        val callback = Sink<AdStatus> { statuses.add(it) }

        // no ad back end: no tag is enabled, so a checked launch is refused with an error
        assertFalse(AdLauncher.launch(app, "tag", false, callback))
        assertEquals(listOf(AdStatus.ERROR), statuses)
        // Reading nextStartedActivity takes the intent off the shadow's queue, so the later read
        // sees only what the persistent launch started.
        assertNull(shadowOf(app).nextStartedActivity)

        // a persistent launch opens the ad page, whose load fails and closes it
        assertTrue(AdLauncher.launchPersistent(app, "tag", callback))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component?.className)
        // Building the activity from the captured intent runs it from create through resume, and
        // there its failing load finishes it and appends a second ERROR.
        val page = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        assertTrue(page.isFinishing)
        assertEquals(listOf(AdStatus.ERROR, AdStatus.ERROR), statuses)
    }
}
