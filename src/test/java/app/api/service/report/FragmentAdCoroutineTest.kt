package app.api.service.report

import android.os.Parcel
import app.ads.config.NewsConfig
import app.flow.params.FlowParams
import app.flow.page.PageTypes
import app.base2.DefaultHost
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import strings.codec.StringCodec

@RunWith(RobolectricTestRunner::class)
class FragmentAdCoroutineTest {

    private fun channel(id: String) = Ref.ObjectRef<Any?>().apply { element = NewsConfig.NewsChannel().apply { channelId = id } }

    private fun failure(id: String): Int = try {
        runBlocking { loadFragmentAd(channel(id)) }
        -1
    } catch (e: AdsException) {
        e.code
    }

    @Test
    fun opensThePageTheChannelsTypePicksInThePopupHostWithItsOptions() {
        runBlocking { loadFragmentAd(channel(StringCodec.decode(byteArrayOf(), 41))) }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DefaultHost::class.java.name, intent.component?.className)
        val host = Robolectric.buildActivity(DefaultHost::class.java, intent).create().get()
        assertFalse(host.isFinishing)
        assertTrue(host.fragment is AdPFragment)
        assertEquals("action", host.contentKey)
        // the plaque page opens without animation, so without the dim
        assertFalse(host.dimBehind)
    }

    @Test
    fun thePlaqueParamsComeBackWholeFromAParcel() {
        val params = FlowParams(3, true).apply {
            key = "first-ad"
            label = "second-ad"
            enabled2 = true
            extras = mapOf("from" to "push")
            updateSource("source")
            param = "scene"
        }
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val back = FlowParams.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(
            listOf(3, true, "first-ad", "second-ad", true, mapOf("from" to "push"), "source", "scene"),
            listOf(back.sceneKey, back.closeVisible, back.primaryAdId, back.secondaryAdId, back.preloadOnExit, back.extras, back.source, back.scene)
        )
    }

    @Test
    fun aPageThatFailsToBuildEndsTheLoadWithItsError() {
        assertEquals(63, failure(PageTypes.adsPage))
    }
}
