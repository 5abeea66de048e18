/*
 * Checks the javascript: URL that JsBridge.callJs loads into its WebView. The function expression
 * sits in parentheses, followed by its arguments in single quotes, with inner quotes
 * backslash-escaped and the arguments joined by commas.
 */
package web.jsbridge

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import web.jsbridge.arg.JsStringArg

@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    private val webView = WebView(RuntimeEnvironment.getApplication())

    @Test
    fun callJsLoadsTheCallWithEscapedArgumentsJoinedByCommas() {
        JsBridge(webView).callJs("window.onResult", JsStringArg("a'b"), JsStringArg("c"))

        // Trace: a'b becomes 'a\'b' and c becomes 'c', giving ('a\'b','c'). The Kotlin literal
        // doubles the backslash.
        assertEquals("javascript:( window.onResult )('a\\'b','c');", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun callJsWithoutArgumentsCallsTheFunctionWithNone() {
        JsBridge(webView).callJs("refresh")

        assertEquals("javascript:( refresh )();", shadowOf(webView).lastLoadedUrl)
    }
}
