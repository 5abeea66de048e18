/*
 * Checks that showAdDialog with an empty placement id reports ERROR exactly once to its callback
 * and leaves no fragment in the activity's manager.
 */
package app.ad.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDialogsTest {

    @Test
    fun dialogWithoutPlacementClosesAndReportsError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()

        // An object expression implements Sink here, passed as the callback parameter by name.
        AdDialogs.showAdDialog("", activity.supportFragmentManager, callback = object : Sink<AdStatus> {
            override fun accept(value: AdStatus) {
                statuses += value
            }
        })
        // Idling the main looper runs the posted show and close, so the status list and fragment
        // count below are final.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }
}
