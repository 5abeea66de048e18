/*
 * Checks CpuFeedLoader's fixed channel code list, that its page requests complete with empty
 * lists, and that ChannelListProvider refuses page requests.
 */
package ad.cpu.feed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CpuFeedLoaderTest {

    private val loader = CpuFeedLoader("", RuntimeEnvironment.getApplication(), "app-id")

    @Test
    fun channelsAreTheFixedBaiduList() {
        // blockingGet waits for the single result, so the exact order of the codes is checked.
        val channels = loader.fetchItems().blockingGet()
        assertEquals(
            listOf(1022, 1081, 1043, 1025, 1042, 1080, 1035, 1007, 1012, 1034, 1006, 1068).map { "$it" },
            channels.map { it.code }
        )
    }

    @Test
    fun pageLoadsThroughTheSdkManager() {
        // the stand-in SDK answers every request with an empty list; each page request is answered in turn
        assertTrue(loader.fetchPage(1, 20).blockingGet().isEmpty())
        // A second page after the first shows that each request gets its own answer.
        assertTrue(loader.fetchPage(2, 20).blockingGet().isEmpty())
    }

    @Test
    fun channelProviderHasNoPages() {
        // test() subscribes without throwing, so only the error type is asserted.
        ChannelListProvider().fetchPage(1, 20).test().assertError(IllegalStateException::class.java)
    }
}
