/*
 * Builds ad views from the media template and the image-text template with one AdCreative and
 * checks which of its fields land in which child views.
 */
package ads.nativetemplate.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.ad.session.model.AdCreative
import cn.tnandroidpgl.fxhctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateViewTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun creative() = AdCreative(1, "unit title", "body text", View(context), 0, null, "Open", "", null)

    @Test
    fun mediaTemplateShowsTheAdInItsViews() {
        val ad = creative()
        val view = MediaTemplateView().createView(context, FrameLayout(context), ad)

        assertEquals("unit title", view.findViewById<TextView>(R.id.title_view).text.toString())
        assertEquals("Open", view.findViewById<TextView>(R.id.call_to_action_view).text.toString())
        // The ad view is moved into media_view, so each test builds a fresh creative, because a
        // view can have only one parent.
        assertSame(view.findViewById<FrameLayout>(R.id.media_view), ad.adView.parent)
    }

    @Test
    fun imageTextTemplateAlsoFillsTheBody() {
        val view = ImageTextTemplateView().createView(context, FrameLayout(context), creative())

        // Only the image-text template is checked for the body text.
        assertEquals("body text", view.findViewById<TextView>(R.id.body_view).text.toString())
    }
}
