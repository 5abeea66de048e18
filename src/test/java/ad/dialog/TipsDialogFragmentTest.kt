/*
 * Runs the same press-and-close check for TipsDialogFragment, made by newInstance with a title and
 * a message, and reaches its buttons through the data binding of the dialog's view.
 */
package ad.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.databinding.TipsBaseBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TipsDialogFragmentTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Shows the tips dialog for a result, presses one of its buttons and gives back what the caller received. */
    private fun resultsAfterPressing(button: (TipsBaseBinding) -> android.view.View): List<Int> {
        val dialog = TipsDialogFragment.newInstance("t", "m")
        val results = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "tips").subscribe { results += it }
        // Idling commits the show transaction, so the view and its binding exist before the click.
        ShadowLooper.idleMainLooper()
        // getBinding gives null when the root view was not inflated through data binding, and !!
        // then fails the test at once.
        button(DataBindingUtil.getBinding(dialog.requireView())!!).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("tips"))
        return results
    }

    @Test
    fun eachButtonHandsItsCodeToTheCallerAndCloses() {
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), resultsAfterPressing { it.confirmButton })
        assertEquals(listOf(DialogInterface.BUTTON_NEUTRAL), resultsAfterPressing { it.cancelButton })
    }
}
