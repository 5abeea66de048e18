/*
 * Checks that the H5Play service at the "/h5/play" route starts WebDrawActivity when asked whether
 * it can play, and that the started page puts a WebView first in its container. The page is built
 * from the very intent Robolectric recorded for the application, so it receives the same extras
 * the service put in.
 */
package d.zay.webdraw

import android.webkit.WebView
import android.widget.FrameLayout
import app.web.view.draw.R
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.h5.H5Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebDrawActivityTest {

    @Test
    fun h5PlayRouteOpensTheWebDrawPageWithItsWebView() {
        val play = ARouter.getInstance().build("/h5/play").navigation() as H5Play
        val app = RuntimeEnvironment.getApplication()
        assertTrue(play.canPlay(app))

        // nextStartedActivity removes and returns the oldest recorded start, or null if canPlay
        // started nothing, which would fail the next line.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebDrawActivity::class.java.name, started.component?.className)

        val page = Robolectric.buildActivity(WebDrawActivity::class.java, started).setup().get()
        val container = page.findViewById<FrameLayout>(R.id.webViewContainer)
        assertTrue(container.getChildAt(0) is WebView)
    }
}
