/*
 * Runs cache loader tasks through AdLoadManager while a filter is registered on the shared
 * AdSession2, idling the main looper after each enqueue so the whole load finishes. An item the
 * filter maps to true stops after NORMAL and gets no ad. Other items go through LOAD_SUCCESS and
 * LOAD_END with an ad bound.
 */
package app.ad.load

import ads.loader.impl.AdSession2
import android.os.Looper
import app.ad.model2.AdItem
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.media.model2.Mapper
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.ad.cache.AdLoader as CacheAdLoader

@RunWith(RobolectricTestRunner::class)
class AdLoadManagerTest {

    /**
     * Blocks only items whose key is banned. It is held in a field because removal needs the same
     * instance.
     */
    private val blockBanned = Mapper<AdItem, Boolean> { it.key == "banned" }

    /**
     * AdSession2 is a process-wide singleton, so a filter left registered would block items in
     * later tests.
     */
    @After
    fun removeFilter() {
        AdSession2.instance.filters.remove(blockBanned)
    }

    private fun load(item: AdItem): Pair<CacheAdLoader, List<AdStatus>> {
        val statuses = mutableListOf<AdStatus>()
        val task = CacheAdLoader(AdRequest(item.key), item, Sink<AdResult<AdRequest>> { statuses += it.status })
        AdLoadManager.instance.enqueueRequest(task)
        // Running the queued main-looper work here means callers get the final status list.
        shadowOf(Looper.getMainLooper()).idle()
        return task to statuses
    }

    @Test
    fun queuedTaskLoadsAndBindsTheReadyAdUnlessAFilterBlocksIt() {
        AdSession2.instance.addFilter(blockBanned)

        val (loaded, loadedStatuses) = load(AdItem("feed", "msg", "2001"))
        assertEquals(listOf(AdStatus.NORMAL, AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), loadedStatuses)
        assertNotNull(loaded.ad)

        val (blocked, blockedStatuses) = load(AdItem("banned", "msg", "2002"))
        assertEquals(listOf(AdStatus.NORMAL), blockedStatuses)
        assertNull(blocked.ad)
    }
}
