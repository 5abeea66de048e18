/*
 * Exercises AdLoader.instance, whose value is the back end every call goes through, in three
 * set-ups: an AdOwner with a published ad list, no back end, and a hand-written AdListener. Each
 * test collects AdResult reports in results through the report sink. reset clears the back end,
 * the session listeners and the ad config after every test, because AdLoader.instance and
 * AdSession2.instance are shared across tests.
 */
package ads.loader.impl

import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.ad.lifecycle.AdOwner
import app.ad.model2.AdItem
import app.ad.model2.AdItemList
import app.ad.model2.AdRequest
import app.ad.session.host.AdHost
import app.ad.session.host.AdHostCallback
import app.ad.session.model.AdResult
import app.lifecycle.callback.clearAdConfig
import app.media.model2.Resource
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    private val results = mutableListOf<AdResult<AdRequest>>()
    private val report = Sink<AdResult<AdRequest>> { results.add(it) }
    private val container = FrameLayout(RuntimeEnvironment.getApplication())

    @After
    fun reset() {
        AdLoader.instance.value = null
        AdSession2.instance.listeners.clear()
        clearAdConfig()
    }

    @Test
    fun aPreloadLoadsTheAdAndShowsNothing() {
        // the App's back end (AdInitializer), with an ad list that has the placement
        AdLoader.instance.value = AdOwner()
        // Publishing a Resource that holds the item list makes placement "pre" known to the
        // session before load is called.
        AdSession2.instance.currentAd.publish(Resource(0, data = AdItemList(listOf(AdItem("pre", "msg", "2003")))))

        AdLoader.instance.load("pre", report)
        // Idling the main looper lets the posted load steps run, which give the three statuses
        // asserted below in order.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(AdStatus.NORMAL, AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), results.map { it.status })
    }

    @Test
    fun withoutBackEndEveryCallFailsAndReportsAnError() {
        AdLoader.instance.value = null
        // With no back end, loadBannerAd returns null and showAd and isReady return false; only
        // the first two take a report, so each of p and q gets one ERROR.
        assertNull(AdLoader.instance.loadBannerAd("p", container, androidx.lifecycle.ProcessLifecycleOwner.get(), report))
        assertFalse(AdLoader.instance.showAd("q", report))
        assertFalse(AdLoader.instance.isReady("q"))
        assertEquals(listOf("p" to AdStatus.ERROR, "q" to AdStatus.ERROR), results.map { it.value!!.placementId to it.status })
    }

    @Test
    fun backEndLoadsIntoTheContainerAndItsEventsReachCallerAndSessionListeners() {
        val heard = mutableListOf<AdStatus>()
        AdSession2.instance.listeners.add(Sink { heard.add(it.status) })
        var seenHost: AdHost? = null
        // This listener reports SHOW_SUCCESS and then CLOSE synchronously from loadAd and keeps
        // the host it was given.
        AdLoader.instance.value = object : AdListener {
            override fun showAd(placementId: String, report: Sink<AdResult<AdRequest>>) = true
            override fun isReady(placementId: String) = true
            override fun setVerbose(value: Boolean) = true
            override fun loadAd(request: AdRequest, host: AdHost, report: Sink<AdResult<AdRequest>>): AdHostCallback? {
                seenHost = host
                report.accept(AdResult(request, AdStatus.SHOW_SUCCESS, ""))
                report.accept(AdResult(request, AdStatus.CLOSE, ""))
                return null
            }
        }

        AdLoader.instance.loadBannerAd("p", container, androidx.lifecycle.ProcessLifecycleOwner.get(), report)

        // The host that AdLoader builds for the banner is attached to container, and the caller's
        // sink and the session listener hear the same two statuses.
        assertSame(container, seenHost!!.parent)
        assertEquals(listOf(AdStatus.SHOW_SUCCESS, AdStatus.CLOSE), results.map { it.status })
        assertEquals(listOf(AdStatus.SHOW_SUCCESS, AdStatus.CLOSE), heard)
    }
}
