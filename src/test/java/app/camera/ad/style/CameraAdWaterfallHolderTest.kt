/*
 * Checks that CameraAdWaterfallHolder.createView puts an ad creative's view and texts into its own
 * waterfall layout binding.
 */
package app.camera.ad.style

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ad.session.model.AdCreative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraAdWaterfallHolderTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun placesTheAdViewAndTextsInTheWaterfallLayout() {
        val adView = View(activity)
        // Going by the assertions, the second argument is shown as the title text, the fourth is
        // the ad view and the seventh is shown as the action text.
        val creative = AdCreative(1, "unit", "title", adView, 0, null, "landing", "", null)
        val holder = CameraAdWaterfallHolder(0, 0)

        holder.createView(activity, FrameLayout(activity), creative)

        // The ad view's direct parent must be the binding's contentContainer.
        assertSame(holder.binding.contentContainer, adView.parent)
        assertEquals("unit", holder.binding.titleText.text.toString())
        assertEquals("landing", holder.binding.actionText.text.toString())
    }
}
