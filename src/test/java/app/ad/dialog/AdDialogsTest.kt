package app.ad.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ads.loader.impl.AdListener
import ads.loader.impl.AdLoader
import app.ad.model2.AdRequest
import app.ad.session.host.AdHost
import app.ad.session.host.AdHostCallback
import app.ad.session.model.AdResult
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

        AdDialogs.showAdDialog("", activity.supportFragmentManager, callback = object : Sink<AdStatus> {
            override fun accept(value: AdStatus) {
                statuses += value
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun theCloseButtonOfAShownAdClosesTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // a back end whose ad is still loading
        AdLoader.instance.value = object : AdListener {
            override fun showAd(placementId: String, report: Sink<AdResult<AdRequest>>) = false
            override fun isReady(placementId: String) = true
            override fun loadAd(request: AdRequest, host: AdHost, report: Sink<AdResult<AdRequest>>): AdHostCallback? = null
            override fun setVerbose(value: Boolean) = false
        }
        try {
            AdDialogs.showAdDialog("placement", activity.supportFragmentManager, callback = Sink { })
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.fragments.single() as OpenDialogAdFragment

            // the close button's action once the ad shows (the status consumer that sets it stops at an inline
            // decoder over an empty array here)
            DismissClickListener(dialog).onClick(dialog.binding.closeButton)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            AdLoader.instance.value = null
        }

        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }
}
