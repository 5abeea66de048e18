/*
 * Hosts UnlockRedPackFragment in an activity while a scripted ad back end sits in AdLoader's
 * shared holder, then checks how the page reacts to its slots' reports. The script replays a fixed
 * status list for each placement synchronously inside loadAd, so the fragment's reaction is
 * already visible when the commit returns. The holder is cleared after each test so that no later
 * test sees the script.
 */
package app.ad.unlock.redpack

import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentActivity
import ads.loader.impl.AdListener
import ads.loader.impl.AdLoader
import app.ad.model2.AdRequest
import app.ad.session.host.AdHost
import app.ad.session.host.AdHostCallback
import app.ad.session.model.AdResult
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockRedPackFragmentTest {

    @After
    fun reset() {
        AdLoader.instance.value = null
    }

    /** The back end answers each placement with the statuses listed for it. */
    private fun backEnd(replies: Map<String, List<AdStatus>>) = object : AdListener {
        // Nothing is ever shown on demand or reported ready, so only the statuses replayed from
        // loadAd reach the fragment.
        override fun showAd(placementId: String, report: Sink<AdResult<AdRequest>>) = false
        override fun isReady(placementId: String) = false
        override fun setVerbose(value: Boolean) = true
        override fun loadAd(request: AdRequest, host: AdHost, report: Sink<AdResult<AdRequest>>): AdHostCallback? {
            // A placement with no entry replays nothing. Each status is wrapped together with the
            // request it answers.
            replies[request.placementId].orEmpty().forEach { report.accept(AdResult(request, it, "")) }
            // Returning null leaves the fragment no host callback to hold.
            return null
        }
    }

    private fun show(replies: Map<String, List<AdStatus>>): Pair<FragmentActivity, UnlockRedPackFragment> {
        AdLoader.instance.value = backEnd(replies)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The slot names are set before the fragment is attached, so they are in place when it
        // requests its ads, and they match the keys of the reply map.
        val fragment = UnlockRedPackFragment().apply { topAdSlot = "top"; bottomAdSlot = "bottom" }
        // commitNow brings the fragment up to the activity's resumed state before it returns, so
        // its loads have already run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun bottomAdShownTurnsItsBoxWhiteAndPageStays() {
        val (activity, fragment) = show(mapOf("bottom" to listOf(AdStatus.SHOW_SUCCESS)))
        assertFalse(activity.isFinishing)
        assertTrue(fragment.binding.bottomContainer.background is ColorDrawable)
    }

    @Test
    fun closeButtonFinishesThePage() {
        val (activity, fragment) = show(emptyMap())
        fragment.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
        // With no replies the bottom box never gets a background, in contrast to the SHOW_SUCCESS
        // case.
        assertEquals(null, fragment.binding.bottomContainer.background)
    }
}
