/*
 * Counts the activation events ActivateTracker writes under the AppLog tag, read back through
 * Robolectric's ShadowLog. Five reports in a row yield three events, and a tracker built with an
 * empty content style yields none.
 */
package app.init.core

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ActivateTrackerTest {

    /**
     * Only messages that start with the activation event name count, so other AppLog lines are
     * ignored.
     */
    private fun activateEvents() =
        ShadowLog.getLogsForTag("AppLog").count { it.msg.startsWith("open_news_app_activate") }

    @Test
    fun reportsAtMostThreeActivationsADay() {
        val tracker = ActivateTracker(View(RuntimeEnvironment.getApplication()), "video", "nine_block", null)
        repeat(5) { tracker.reportActivate("label") }
        assertEquals(3, activateEvents())
    }

    @Test
    fun dropsTheReportWithoutContentStyle() {
        val tracker = ActivateTracker(View(RuntimeEnvironment.getApplication()), "video", "", null)
        tracker.reportActivate("label")
        assertEquals(0, activateEvents())
    }
}
