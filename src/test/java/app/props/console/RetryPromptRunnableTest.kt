package app.props.console

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RetryPromptRunnableTest {

    private fun findInput(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findInput(view.getChildAt(it)) }
        else -> null
    }

    // The console stays locked until the 8th tap, which asks for the password; later taps bring the same prompt back.
    @Test
    fun eighthTapShowsPasswordPromptAndLaterTapsReopenIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val taps = RetryPromptRunnable(activity)
        taps.store.encode(taps.prefKey, false)

        repeat(7) { taps.run() }
        assertNull(ShadowDialog.getLatestDialog())

        taps.run()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("88", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("29", findInput(dialog.window!!.decorView)!!.hint.toString())

        dialog.dismiss()
        taps.run()
        assertTrue(dialog.isShowing)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }
}
