/*
 * Tests how SimpleStartupActivity waits for its splash time and its gates, using GatedStartup, a
 * subclass that stores the completion runnable instead of finishing its gate itself. startGates
 * raises the pending count and stores a runnable that lowers it and calls onDone;
 * onStartupFinished only counts calls. The test advances the main looper clock so the gates start
 * between 1 and 3 seconds and then runs the stored gate. It allows up to 5 more seconds for the
 * splash ad before expecting exactly one finish and no pending gates.
 */
package com.vellafen.openlib.ui

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SimpleStartupActivityTest {

    class GatedStartup : SimpleStartupActivity() {
        var gateDone: Runnable? = null
        var finished = 0

        override fun startGates(host: ImageFilterGroup, pendingCount: AtomicInteger, onDone: Runnable) {
            // On every call, the host passed in must have captured this subclass's class.
            assertEquals(GatedStartup::class.java, host.captured)
            pendingCount.incrementAndGet()
            gateDone = Runnable {
                pendingCount.decrementAndGet()
                onDone.run()
            }
        }

        override fun onStartupFinished() {
            finished++
        }
    }

    @Test
    fun startupWaitsForTheSplashTimeAndEveryGate() {
        val activity = Robolectric.buildActivity(GatedStartup::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(null, activity.gateDone)

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(activity.gateDone == null)
        assertEquals(0, activity.finished)

        // Running the gate brings the pending count back to zero and reports completion to the
        // activity.
        activity.gateDone!!.run()
        ShadowLooper.idleMainLooper()
        // The splash ad waits at most 5 s for its ad
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(1, activity.finished)
        assertTrue(activity.pendingCount.get() == 0)
    }
}
