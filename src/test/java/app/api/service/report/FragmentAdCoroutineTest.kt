package app.api.service.report

import androidx.fragment.app.FragmentActivity
import app.ads.config.NewsConfig
import app.flow.page.PageTypes
import app.launcher.ScreenLauncher
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    fun launchesThePageTheChannelsTypePicks() = runBlocking {
        ScreenLauncher.hostActivity = FragmentActivity::class.java
        loadFragmentAd(channel(StringCodec.decode(byteArrayOf(), 41)))
        val launcher = ScreenLauncher.takePending()!!
        assertTrue(launcher.fragment is AdPFragment)
        assertEquals("action", launcher.source)
        assertEquals(1, launcher.pendingCount)
    }

    @Test
    fun aPageThatFailsToBuildEndsTheLoadWithItsError() {
        assertEquals(63, failure(PageTypes.adsPage))
    }
}
