/*
 * Checks that CountDownCloseView counts down on the main looper, disabled while it counts and
 * switching from the seconds text to a close icon once the count ends.
 */
package com.mc.cpyr.lib_common.widgets

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountDownCloseViewTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh activity from
     * this field.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun closeIconAppearsOnlyAfterTheCountDown() {
        val view = CountDownCloseView(activity, null)
        // This idle runs the first tick the view posts as it is constructed, so "3" is showing.
        shadowOf(Looper.getMainLooper()).idle()
        // Counting: the seconds show and the view can't be pressed yet
        assertEquals("3", view.timeText.text.toString())
        assertFalse(view.isEnabled)

        // Four seconds of looper time passes the three-second count with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(view.isEnabled)
        assertEquals(View.VISIBLE, view.closeIcon.visibility)
        assertEquals(View.GONE, view.timeText.visibility)
    }
}
