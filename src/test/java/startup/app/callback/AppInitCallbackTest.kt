/*
 * Checks that AdGuard's lastResumeTime is set to the current time when a PopupFragmentActivity is
 * created, and set back to 0 when it is destroyed.
 */
package startup.app.callback

import app.ads.guard.AdGuard
import app.popup.PopupFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    @Test
    fun popupPageTimeIsRecordedWhileItLives() {
        // booting the App ran AppInitCallback.onCreate, which registered the ActivityTracker
        AdGuard.get().lastResumeTime.set(0)
        // Read before create, so any time the page records must be at least this value.
        val before = System.currentTimeMillis()
        val controller = Robolectric.buildActivity(PopupFragmentActivity::class.java).create()
        assertTrue(AdGuard.get().lastResumeTime.get() >= before)
        controller.destroy()
        assertEquals(0L, AdGuard.get().lastResumeTime.get())
    }
}
