package app.autosize.lifecycle

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Test
    fun appTracksAliveAndResumedActivitiesAndForeground() {
        val tracker = ActivityTracker.instance
        // the tracker is process-wide: forget activities that earlier tests left open
        tracker.aliveActivities.clear()
        tracker.resumedActivities.clear()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity in tracker.aliveActivities)
        assertTrue(activity in tracker.resumedActivities)
        ShadowLooper.idleMainLooper()
        assertEquals(true, tracker.foreground.value)

        controller.pause()
        ShadowLooper.idleMainLooper()
        assertFalse(activity in tracker.resumedActivities)
        assertEquals(false, tracker.foreground.value)

        controller.stop().destroy()
        assertFalse(activity in tracker.aliveActivities)
    }
}
