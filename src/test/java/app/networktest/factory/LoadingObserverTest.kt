/*
 * Checks, under Robolectric, that a scene page opened through its guide starts the ad activity
 * before it puts any fragment into its content container. The test puts a fake AdListener into the
 * process-wide AdLoader holder and registers a guide for scene type 8311 with ScenesManager. The
 * guide then starts the page from a plain host activity, and the main looper is run forward so
 * that posted and delayed work happens. The @After hook clears the holder so later tests never see
 * the fake.
 */
package app.networktest.factory

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ads.loader.impl.AdListener
import ads.loader.impl.AdLoader
import app.ad.model2.AdRequest
import app.ad.session.host.AdHost
import app.ad.session.model.AdResult
import app.main.scenes.R
import app.media.model2.Sink
import app.mireria.model.SceneItem
import app.scenes.activity.ScenesActivity
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.guide.ScenesGuide

@RunWith(RobolectricTestRunner::class)
class LoadingObserverTest {

    /**
     * Guide whose scene item takes its key and path from the type, so 8311 gives "k8311" and
     * "p8311"; its dialog reports itself visible at once without showing any view.
     */
    private class Guide(private val type: Int) : ScenesGuide() {
        override fun createInfo() = SceneItem(type, "k$type", "p$type", "", "", "", "", "")

        override fun showGuideDialog(fragmentActivity: FragmentActivity, container: ViewGroup, onVisibility: Sink<Boolean>) {
            onVisibility.accept(true)
        }
    }

    @After
    fun reset() {
        AdLoader.instance.value = null
    }

    @Test
    fun scenePageShowsItsLoadedAdBeforeTheSceneContent() {
        // Every placement counts as ready and shown, and loadAd reports LOAD_END through the sink
        // before it returns null, so the page sees a finished load with no waiting.
        AdLoader.instance.value = object : AdListener {
            override fun showAd(placementId: String, report: Sink<AdResult<AdRequest>>) = true
            override fun isReady(placementId: String) = true
            override fun setVerbose(value: Boolean) = true
            override fun loadAd(request: AdRequest, host: AdHost, report: Sink<AdResult<AdRequest>>) =
                null.also { report.accept(AdResult(request, AdStatus.LOAD_END, "")) }
        }

        // its opener: the scene's guide opens the scene page; the landing guide ends at once here
        val guide = Guide(8311)
        ScenesManager.getInstance().registerScene(8311, guide)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        guide.checkAndShow(host)
        // The page is built from the intent the host really started, so it carries whatever extras
        // the guide put in.
        val page = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Nine seconds of looper time let posted and delayed main-thread work run; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))

        // the loaded ad is shown and the scene content waits for it

        assertEquals(AdActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        // An empty container shows the scene content is still held back while the ad activity is
        // up.
        assertNull(page.supportFragmentManager.findFragmentById(R.id.container_layout))
    }
}
