/*
 * Starts WebNewsActivity from an intent with a title, a url and a page type, whose extra keys come
 * from decoder calls, and checks what the page does with them. Page type 2 clears the query kept
 * by HotWidgetProvider and keeps the given url. An empty url makes the page finish during setup.
 */
package news.webview

import android.content.Intent
import app.common.text.codec.impl.TextDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class WebNewsActivityTest {

    /** The page's intent as it reads it: title, url and page type. */
    private fun pageIntent(url: String, pageType: Int) =
        Intent(RuntimeEnvironment.getApplication(), WebNewsActivity::class.java)
            .putExtra(TextDecoder.decode(byteArrayOf(), 122), "title")
            .putExtra(TextDecoder.decode(byteArrayOf(), 42), url)
            .putExtra(StringDecoder.decode(byteArrayOf(), 75), pageType)

    @Test
    fun aHotWidgetPageClearsTheWidgetQuery() {
        // A query is set first, so an empty title afterwards can only come from the page's start.
        HotWidgetProvider.setQuery("keyword")
        val page = Robolectric.buildActivity(WebNewsActivity::class.java, pageIntent("about:blank", 2)).setup().get()
        assertEquals("", HotWidgetProvider.getWidgetState().title)
        assertEquals("about:blank", page.url)
        assertEquals(false, page.isFinishing)
    }

    @Test
    fun aPageWithoutUrlCloses() {
        val page = Robolectric.buildActivity(WebNewsActivity::class.java, pageIntent("", 0)).setup().get()
        assertTrue(page.isFinishing)
    }
}
