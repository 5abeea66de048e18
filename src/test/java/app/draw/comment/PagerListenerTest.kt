package app.draw.comment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.draw.model.VideoItem
import app.draw.settings.ConfigManager
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.core.view.VerticalViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagerListenerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val page = BottomBannerView(activity, DPWidgetDrawParams())
    private val listener = page.pagerListener

    init {
        page.viewPager.adapter = object : VerticalViewPager.Adapter() {
            override fun oOOOoOOO() = 3
        }
    }

    @Test
    fun autoNextMovesOnePageOnlyWhenAllowedAndStopsAtTheLastPage() {
        ConfigManager.getInstance().config.autoSlide = 0
        listener.autoScrollNext(false)
        assertEquals(0, page.viewPager.currentItem)

        listener.autoScrollNext(true)
        assertEquals(1, page.viewPager.currentItem)

        ConfigManager.getInstance().config.autoSlide = 1
        listener.autoScrollNext(false)
        listener.autoScrollNext(false)
        assertEquals(2, page.viewPager.currentItem)

        page.viewPager.o000o000(0, false)
        page.overlay = View(activity)
        listener.autoScrollNext(true)
        assertEquals(0, page.viewPager.currentItem)
    }

    @Test
    fun playTypeFollowsWhereTheItemCameFrom() {
        val cached = VideoItem()
        val preloaded = VideoItem()
        val outside = VideoItem().apply { fromOutside = true }
        page.cachedItems += cached
        page.preloadItem = preloaded
        assertEquals(
            listOf("cache_video", "preload_video", "outside_video", "online_video", "other"),
            listOf(cached, preloaded, outside, VideoItem(), VideoItem().apply { playable = false })
                .map { listener.getVideoType(it) },
        )
    }

    @Test
    fun firstPlayIsReportedOnceAndTheGuideShowsOnceOnTheFirstPage() {
        listener.reportPlayEvent(VideoItem())
        assertTrue(page.firstPlayReported)
        assertEquals(-1L, page.firstPlayStartTime)

        listener.onPageShown()
        listener.onPageShown()
        assertTrue(page.pageShown)
        assertEquals(2, page.rootView.childCount)
    }
}
