/*
 * Runs the start-up activity with the stored consent time reset to zero, then advances the main
 * looper twenty seconds to reach the consent dialog. Confirming stores a non-zero time and
 * finishes the activity. Declining shows a second dialog with non-empty content, and its confirm
 * button does the same. The stored long is the state shared between tests, so each test starts by
 * clearing it.
 */
package app.wallpaper.model

import app.prefs.MmkvPrefs
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WelcomeConsentTest {

    @Before
    fun notYetAgreed() {
        // Zero is the not-yet-agreed value that both tests later expect to become non-zero.
        MmkvPrefs.getInstance().setStoredLongThird(0L)
    }

    /** Runs the start-up screen past its splash time and gates, up to the consent step. */
    private fun startUp(): SimpleStartupActivity {
        val activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        return activity
    }

    /**
     * single() fails if the dialog is missing or shown twice, so fetching it also checks the
     * screen's state.
     */
    private inline fun <reified T> SimpleStartupActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun acceptingTheConsentStoresItsTimeAndLeavesTheStartScreen() {
        val activity = startUp()
        // Until a choice is made, the start screen stays open.
        assertFalse(activity.isFinishing)
        activity.shown<WelcomeConfirmDialog>().binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
        assertNotEquals(0L, MmkvPrefs.getInstance().getStoredLongThird())
    }

    @Test
    fun decliningShowsThePermissionListWhoseAcceptLeadsOn() {
        val activity = startUp()
        activity.shown<WelcomeConfirmDialog>().binding.cancelButton.performClick()
        ShadowLooper.idleMainLooper()

        // Declining alone keeps the screen open; only the follow-up dialog's confirm leads on.
        assertFalse(activity.isFinishing)
        val followUp = activity.shown<WelcomeDialog>()
        assertTrue(followUp.binding.contentText.text.isNotEmpty())
        followUp.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
        assertNotEquals(0L, MmkvPrefs.getInstance().getStoredLongThird())
    }
}
