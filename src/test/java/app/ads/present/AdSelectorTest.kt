/*
 * Checks AdSelector.pick. An empty channel list throws AdsException with code 31. Given channels
 * with ids 0 and 5, only the second is ever picked.
 */
package app.ads.present

import app.ads.config.NewsConfig
import com.tz.gg.pipe.AdsException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdSelectorTest {

    private fun channel(id: String) = NewsConfig.NewsChannel().apply { channelId = id }

    @Test
    fun noChannelsIsAnError() {
        val error = runCatching { AdSelector.pick(emptyList()) }.exceptionOrNull()
        assertTrue(error is AdsException)
        assertEquals(31, (error as AdsException).code)
    }

    @Test
    fun picksOnlyAmongChannelsWithWeight() {
        val weighted = channel("5")
        // Fifty draws would almost surely expose a pick of the first channel if one were possible.
        // The check compares identity, not equality.
        val picks = (1..50).map { AdSelector.pick(listOf(channel("0"), weighted)) }
        assertTrue(picks.all { it === weighted })
    }
}
