/*
 * Checks that WebViewController.reloadUrl loads the URL stored by setUrl into the given WebView,
 * and loads nothing when no URL was set. The shadow's lastLoadedUrl records what the view loaded.
 */
package app.route

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewControllerTest {

    /**
     * Each test gets a fresh WebView, so lastLoadedUrl starts as null and holds only what that
     * test loaded.
     */
    private val webView = WebView(RuntimeEnvironment.getApplication())

    @Test
    fun reloadLoadsTheUrlThatWasSet() {
        val controller = WebViewController()
        controller.setUrl("https://example.com/page")
        controller.reloadUrl(webView)
        assertEquals("https://example.com/page", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun reloadWithoutUrlLoadsNothing() {
        // With no setUrl call, reloadUrl must not call loadUrl at all, which leaves lastLoadedUrl
        // null.
        WebViewController().reloadUrl(webView)
        assertNull(shadowOf(webView).lastLoadedUrl)
    }
}
