package app.draw.comment

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.js.JsMessage
import app.video.VideoItem
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DrawCommentFragmentTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val page = BottomBannerView(activity, DPWidgetDrawParams()).also { activity.setContentView(it.rootView) }
    private val item = VideoItem().apply { gid = 42L }

    private fun open(count: Int = 12000, url: String = "file:///android_asset/comments.html"): DrawCommentFragment {
        val fragment = page.openComment(activity.supportFragmentManager, item, count, url)
        ShadowLooper.idleMainLooper()
        return fragment
    }

    private fun message(params: String, callbackId: String? = null) =
        JsMessage().apply { this.params = JSONObject(params); this.callbackId = callbackId }

    @Test
    fun commentIconOpensThePanelWithItsCountAndPageAndTheCloseButtonRemovesIt() {
        val fragment = open()
        val root = fragment.contentView
        assertEquals("ttdp str comment count 1.2w", root.findViewById<TextView>(R.id.ttdp_draw_comment_title).text.toString())
        assertEquals("file:///android_asset/comments.html", shadowOf(fragment.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ttdp_loading_view).visibility)

        root.findViewById<View>(R.id.ttdp_draw_comment_close).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(activity.supportFragmentManager.findFragmentByTag("dp_draw_comment_tag"))
    }

    @Test
    fun offlineShowsTheErrorViewAndRetryOnlyToasts() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val fragment = open()
        assertEquals(View.GONE, fragment.webView.visibility)
        assertEquals(View.VISIBLE, fragment.errorView.visibility)
        assertNull(shadowOf(fragment.webView).lastLoadedUrl)

        fragment.errorView.retryButton.performClick()
        assertEquals("ttdp report no network tip", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(fragment.webView).lastLoadedUrl)
    }

    @Test
    fun diggedCommentsAreKeptPerVideoAndAnsweredToThePage() {
        val fragment = open()
        fragment.webEventHandler.onCall("commentUpdateStatus", message("""{"c1":true,"c2":true}"""))
        fragment.webEventHandler.onCall("commentUpdateStatus", message("""{"c2":false}"""))
        fragment.webEventHandler.onCall("getDiggedCommentListFor", message("""{"gid":"42"}""", "cb7"))
        fragment.webEventHandler.onCall("getDiggedCommentListFor", message("""{"gid":"43"}""", "cb8"))
        ShadowLooper.idleMainLooper()

        val answers = shadowOf(fragment.webView).lastEvaluatedJavascript
        assertTrue(answers, answers.contains("\"__callback_id\":\"cb8\"") && answers.contains("\"diggedCommentList\":[]"))
        assertEquals(listOf("c1"), AppHolder.getInstance().diggedComments["42"])
    }

    @Test
    fun replyDetailOpensAHalfScreenReplyPanelOverTheComments() {
        val fragment = open()
        fragment.webEventHandler.onCall("jumpToPage", message(
            """{"pageName":"replyDetail","url":"file:///android_asset/reply.html","pageMeta":{"replyCount":7}}"""))
        ShadowLooper.idleMainLooper()

        val reply = fragment.commentFragment
        assertEquals("ttdp str comment count2 7", reply.titleView.text.toString())
        assertEquals(View.GONE, reply.dividerLine.visibility)
        assertEquals("file:///android_asset/reply.html", shadowOf(reply.webView).lastLoadedUrl)

        CommentFragment.closeComment(reply)
        ShadowLooper.idleMainLooper()
        assertNull(fragment.commentFragment)
        assertNull(fragment.getFragment().childFragmentManager.findFragmentByTag("dp_draw_comment2_tag"))
    }
}
