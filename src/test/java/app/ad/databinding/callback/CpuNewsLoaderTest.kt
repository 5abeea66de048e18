/*
 * Checks the results CpuNewsLoader gives when nothing loads: status 1 and null data, both for an
 * empty page and for hot news with no earlier request pending.
 */
package app.ad.databinding.callback

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CpuNewsLoaderTest {

    @Test
    fun aPageWithoutItemsEndsAsAFailedResult() = runBlocking {
        // the CPU SDK stand-in answers every load with an empty page
        val result = CpuNewsLoader.factory.value.loadNews(10, "appsid", 1022, 0, "kw")

        assertEquals(1, result.status)
        assertNull(result.data)
    }

    @Test
    fun hotNewsWithoutAPendingBaiduRequestFailsBeforeAnyLoad() = runBlocking {
        // The getInstance entry point is called with no load made beforehand.
        val result = CpuNewsLoader.getInstance().loadHotNews(1, "kw")

        assertEquals(1, result.status)
        assertNull(result.data)
    }
}
