/*
 * Shows ImageErrorDialogFragment through showForResult, clicks one button, and checks that the
 * subscriber received that button's DialogInterface code and that the fragment left the manager.
 */
package ad.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import cn.tnandroidpgl.fxhctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ImageErrorDialogFragmentTest {

    /**
     * One activity serves both presses; each press uses a fresh dialog under the same tag.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Shows the image error dialog for a result, presses one of its buttons and gives back what the caller received. */
    private fun resultsAfterPressing(buttonId: Int): List<Int> {
        val dialog = ImageErrorDialogFragment()
        val results = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "error").subscribe { results += it }
        // This idle commits the show transaction so requireView has a view; the idle after the
        // click runs the dismissal before the tag lookup.
        ShadowLooper.idleMainLooper()
        dialog.requireView().findViewById<android.view.View>(buttonId).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("error"))
        return results
    }

    @Test
    fun eachButtonHandsItsCodeToTheCallerAndCloses() {
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), resultsAfterPressing(R.id.positive_button))
        assertEquals(listOf(DialogInterface.BUTTON_NEUTRAL), resultsAfterPressing(R.id.neutral_button))
    }
}
