/*
 * Checks that the news tab page shows NewsTTFragment with its news widget and hides the empty view
 * once two conditions hold: the DP feed is loaded and the status names the DP source. The status
 * arrives through RequestConfig's pendingRequests LiveData, so the page is added and idled before
 * the value is set.
 */
package app.core.module.news.feed.observer

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.cpu.feed.DpInitializer
import app.core.security.strings.codec.StringDecoder
import app.feed.ui.fragment.NewsFragment
import app.image.request.RequestConfig
import app.image.request.TabPageHolder
import app.media.model2.Resource
import app.tabs.fragment.model.StatusInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsTTFragmentTest {

    @Test
    fun newsPageShowsTheDpNewsWidgetWhenTheStatusNamesTheDpSource() {
        // The loaded flag is set before the page exists, so the page sees the DP feed as ready
        // when it starts observing.
        DpInitializer.loaded.value = true
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The tab page the lock screen and landing pages ask the App's page host for
        val page = TabPageHolder.instance.createFragment(0, "news")
        assertTrue(page is NewsFragment)
        // commitNow attaches the page at once, and idling the main looper lets its views and
        // observers come up before the status is set.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page!!).commitNow()
        ShadowLooper.idleMainLooper()

        // Status 2 (the name the status code reads as 2) selects the DP news page
        RequestConfig.getInstance().pendingRequests.value =
            Resource(0, "", StatusInfo(StringDecoder.decode(byteArrayOf(), 238), ""))
        ShadowLooper.idleMainLooper()

        // The news page holds exactly one child, the NewsTTFragment, and that fragment holds the
        // widget as its single child.
        val ttPage = page.childFragmentManager.fragments.single() as NewsTTFragment
        assertEquals(View.GONE, ttPage.binding.emptyView.visibility)
        val widget = ttPage.childFragmentManager.fragments.single()
        // The widget's root view is a TextView that reads News.
        assertEquals("News", (widget.requireView() as TextView).text.toString())
        // the page's observers leave with its views (the loaded flag is shared by every test)
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
    }
}
