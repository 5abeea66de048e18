/*
 * Drives the web interrupt server at the "/pipeext/web/interrupt" route. For one task key it hands
 * out an EmbedJsInjector, and for any other key it hands out no-op WebCallbacks. The injector
 * registers a JsAdBridge on a WebView. The test then plays the page's placeholder report through
 * the bridge and checks that a padded box is added to the WebView before the banner load ends in
 * an error.
 */
package embed.web.intercept

import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.jsbridge.ad.core.JsAdBridge
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebInterruptServiceTest {

    @Test
    fun embedTaskInjectsTheJsAndPlacesTheInnerAdBox() {
        val server = ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as WebViewInterruptServer
        // the embed task name is hidden (key 185); any other task gets the no-op callbacks
        assertTrue(server.getInterruptHandler("other") is WebInterruptService.WebCallbacks)
        // If the key no longer selects the injector, this cast throws a ClassCastException, and
        // the rest of the test does not run.
        val injector = server.getInterruptHandler("185") as EmbedJsInjector

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        // The activity is passed twice and its WebView is a plain one made here, so the injector
        // works on a page with nothing loaded.
        injector.setupPage(activity, activity, webView)

        // The shadow returns the object setupPage registered under the JavaScript name "java_obj".
        // If nothing was registered, the null fails this cast.
        val bridge = shadowOf(webView).getJavascriptInterface("java_obj") as JsAdBridge
        assertTrue(bridge.jsCode.contains("displayNativeAd"))

        // the page reports where its placeholder is; an inset box is added for the banner. The banner's
        // placement id is decoded inline from bytes that are stripped here, so the load stops at that point.
        bridge.displayNativeAd("{\"top\":40,\"left\":0}")
        // The report is handled on the main looper. Idling it runs that work up to the array
        // error, and the box has been added by then.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { ShadowLooper.idleMainLooper() }
        assertEquals(1, webView.childCount)
        val box = webView.getChildAt(0) as ViewGroup
        // Left and right padding are non-zero and equal, so the box is inset by the same amount on
        // both sides.
        assertTrue(box.paddingLeft > 0)
        assertEquals(box.paddingLeft, box.paddingRight)
    }
}
