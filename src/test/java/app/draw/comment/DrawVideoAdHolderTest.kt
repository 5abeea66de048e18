package app.draw.comment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dp.core.impl.module.ad.AdDataStore
import app.dp.core.impl.module.ad.AdInfo
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.core.view.VerticalViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DrawVideoAdHolderTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val page = BottomBannerView(activity, DPWidgetDrawParams())

    @Test
    fun adItemShowsItsSourceAndReportsClicksWithItsSlot() {
        val clicks = mutableListOf<Map<String, Any>>()
        AdDataStore.getInstance().adListenerMap[3] = object : IDPAdListener() {
            override fun onDPAdClicked(map: Map<String, Any>) {
                clicks += map
            }
        }
        val holder = page.bindAd(0, AdInfo(3, "901"))

        assertEquals(View.VISIBLE, holder.sourceLayout.visibility)
        holder.smallCardButton.performClick()
        assertEquals(listOf(mapOf("ad_id" to "901", "request_id" to "901_3")), clicks)
    }

    @Test
    fun cardsFollowTheVideoProgressAndEverySecondStartHidesThem() {
        val holder = page.bindAd(0, AdInfo(0, "901"))
        val video = holder.adData.playListener

        video.onProgressUpdate(5_000, 15_000)
        assertEquals(View.VISIBLE, holder.buttonLayout.visibility)
        video.onProgressUpdate(12_000, 15_000)
        assertEquals(View.VISIBLE, holder.bigCardLayout.visibility)
        assertEquals(View.GONE, holder.buttonLayout.visibility)

        video.onVideoStart(holder.adData)
        assertEquals(View.VISIBLE, holder.commLayout.visibility)
        video.onVideoStart(holder.adData)
        assertEquals(View.GONE, holder.bigCardLayout.visibility)
        assertEquals(View.GONE, holder.commLayout.visibility)
    }

    @Test
    fun anEndedAdShowsTheOverlayAndMovesThePageOn() {
        page.viewPager.adapter = object : VerticalViewPager.Adapter() {
            override fun oOOOoOOO() = 2
        }
        val holder = page.bindAd(0, AdInfo(0, "901"))
        holder.videoListener.onCompleted()
        assertEquals(View.VISIBLE, holder.overLayout.visibility)

        assertEquals(0, page.viewPager.currentItem)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(1, page.viewPager.currentItem)
    }
}
