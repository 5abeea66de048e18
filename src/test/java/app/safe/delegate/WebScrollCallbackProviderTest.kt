/*
 * Checks the provider registered under the ARouter path "/web/scroll/callback". Its handle call
 * receives a scrolled page's URL and, for either of two URL prefixes, sets the matching boolean
 * flag in AdListener storage. Any other URL, and any value that is not a string, leaves both flags
 * unchanged. The flag keys and prefixes are read through the same decoding helpers by numeric id.
 */
package app.safe.delegate

import app.base.ad.AdListener
import app.util.text.TextCipher
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.us.DoIProvider2
import common.text.StringDecoder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebScrollCallbackProviderTest {

    @Test
    fun scrolledPageUrlSetsTheFlagOfItsPrefix() {
        // The provider is fetched by route rather than constructed, so this also covers its
        // ARouter registration and cast to DoIProvider2.
        val provider = ARouter.getInstance().build("/web/scroll/callback").navigation() as DoIProvider2
        assertTrue(provider is WebScrollCallbackProvider)
        // Both flag keys come from TextCipher by id, and the assertions below compare them by
        // these looked-up values.
        val firstFlag = TextCipher.decodeString(byteArrayOf(), 183)
        val secondFlag = TextCipher.decodeString(byteArrayOf(), 134)
        // Both flags are reset to false first so each assertion reflects only the handle calls
        // made in this test.
        AdListener.putBoolean(firstFlag, false)
        AdListener.putBoolean(secondFlag, false)

        // urls of neither prefix (and non-strings) leave both flags
        provider.handle("https://example.invalid/page")
        provider.handle(42)
        assertFalse(AdListener.getBoolean(firstFlag, false) || AdListener.getBoolean(secondFlag, false))

        // the url prefixes are hidden strings; their stand-in tokens take their place
        provider.handle(TextCipher.decodeString(byteArrayOf(), 181) + "/article")
        // The prefix read with id 181 sets only the second flag; the first stays false.
        assertTrue(AdListener.getBoolean(secondFlag, false))
        assertFalse(AdListener.getBoolean(firstFlag, false))
        // The prefix from StringDecoder with id 226 sets the first flag.
        provider.handle(StringDecoder.decodeString(byteArrayOf(), 226) + "/article")
        assertTrue(AdListener.getBoolean(firstFlag, false))
    }
}
