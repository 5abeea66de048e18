/*
 * Exercises SyncController's batch counting with a source whose limit is set per test and an
 * AdStringConfig store. The count is read back from AdsDao under the store's key, with -1 meaning
 * nothing was written.
 */
package app.ads.present

import ads.gate.check.AdStringConfig
import app.common.lib.core.store.stat.dao.AdsDao
import app.log.DebugLogger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncControllerTest {

    private val store = AdStringConfig()

    /**
     * Only the limit varies between tests. Counts are read under the store's key, not the
     * source's.
     */
    private fun controller(limit: Int) = SyncController(
        object : SyncController.BaseSource() {
            override fun getKey() = ""
            override fun getLimit() = limit
        },
        store,
        DebugLogger.getLogger("SyncControllerTest"),
    )

    private fun sentCount() = AdsDao.get().getInt(store.getKey(), -1).blockingGet()

    @Test
    fun batchesAreCountedPerStoreKeyAndAColdStartCountsAgainFromOne() = runBlocking {
        val sync = controller(0)
        // Two ordinary batches count 1 and then 2. Passing true starts the count again at 1.
        sync.sendBatch(false)
        sync.sendBatch(false)
        assertEquals(2, sentCount())
        sync.sendBatch(true)
        assertEquals(1, sentCount())
    }

    @Test
    fun noDailyLimitMeansTheDayCheckAlwaysPasses() = runBlocking {
        val sync = controller(0)
        repeat(3) { sync.sendBatch(false) }
        // With a limit of 0, three sends still leave the day check passing.
        assertTrue(sync.checkDayChange())
    }
}
