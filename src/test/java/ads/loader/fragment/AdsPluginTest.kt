/*
 * Checks that loading ads for a channel whose id matches no page type fails with AdsException code
 * 51.
 */
package ads.loader.fragment

import app.ads.config.NewsConfig
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsPluginTest {

    @Test
    fun aChannelWithNoPageTypeEndsThePluginsLoadWithItsError() {
        val channel = NewsConfig.NewsChannel().apply { channelId = "none" }
        val code = try {
            runBlocking { AdsPlugin(NewsConfig(), listOf(channel), "").loadAd() }
            -1
        } catch (e: AdsException) {
            e.code
        }
        assertEquals(51, code)
    }
}
