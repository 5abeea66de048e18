/*
 * Checks that ToastHelper.show displays its text in the Toasty layout's toast_text view.
 */
package app.ui.common

import android.widget.TextView
import es.dmoral.toasty.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {

    @Test
    fun showsTheMessageInTheToastLayoutWithoutAnAnchor() {
        ToastHelper.show("no network")
        // The toast is shown through the main looper, so it is idled before the latest toast is
        // read.
        ShadowLooper.idleMainLooper()
        val toast = ShadowToast.getLatestToast()
        // The message is read from the Toasty layout's toast_text view, which shows the helper
        // uses that layout.
        assertEquals("no network", toast.view!!.findViewById<TextView>(R.id.toast_text).text.toString())
    }
}
