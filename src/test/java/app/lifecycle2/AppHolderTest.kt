/*
 * Checks that AppHolder passes the framework's activity lifecycle events on to callbacks added
 * through registerCallback. A recording callback appends one word per event, and a Robolectric
 * activity is driven through its whole life. The list must then show each recorded event exactly
 * once, in framework order. The save-instance-state event is not recorded, so only the six listed
 * events are compared.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppHolderTest {

    @Test
    fun appFansActivityEventsOutToRegisteredCallbacks() {
        val events = mutableListOf<String>()
        AppHolder.instance.registerCallback(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { events += "created" }
            override fun onActivityStarted(activity: Activity) { events += "started" }
            override fun onActivityResumed(activity: Activity) { events += "resumed" }
            override fun onActivityPaused(activity: Activity) { events += "paused" }
            override fun onActivityStopped(activity: Activity) { events += "stopped" }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { events += "destroyed" }
        })
        // setup() covers create, start and resume; the explicit pause, stop and destroy calls
        // finish the cycle.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        assertEquals(listOf("created", "started", "resumed", "paused", "stopped", "destroyed"), events)
    }
}
