/*
 * Drives the ad cache loader through AdLoadManager's queue for one placement and watches the
 * manager's shared entry for it. The first request reports NORMAL at once and keeps the entry
 * loading until the main looper delivers the SDK's result. A second request, made after the SDK
 * already holds a loaded ad, completes during enqueue itself without idling the looper.
 */
package app.ad.impl.core.lifecycle.load

import android.os.Looper
import app.ad.load.AdLoadManager
import app.ad.model2.AdItem
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.ad.cache.AdLoader as PlayerLoader

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    /**
     * Requests are built from the item's key, while the manager's entries are looked up by its
     * value.
     */
    private val item = AdItem("rotation", "msg", "3001")

    /**
     * Returns the task together with the live list its sink appends to, so the caller sees
     * statuses that are delivered after enqueue returns.
     */
    private fun enqueue(): Pair<PlayerLoader, List<AdStatus>> {
        val statuses = mutableListOf<AdStatus>()
        val task = PlayerLoader(AdRequest(item.key), item, Sink<AdResult<AdRequest>> { statuses += it.status })
        AdLoadManager.instance.enqueueRequest(task)
        return task to statuses
    }

    @Test
    fun positionWaitsForTheSdkResultThenServesAReadyAdAtOnce() {
        val (first, firstStatuses) = enqueue()
        val position = AdLoadManager.instance.entriesByKey.getValue(item.value)
        assertTrue(position.loading.get())
        assertEquals(listOf(AdStatus.NORMAL), firstStatuses)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.NORMAL, AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), firstStatuses)
        assertNotNull(first.ad)
        assertFalse(position.loading.get())

        // Loading straight through the SDK before the second request leaves an ad ready for it.
        ADManager.getInstance().loadAD(item.key)
        val (second, secondStatuses) = enqueue()
        // All three statuses arrive without any idling, which shows the ready ad was served during
        // enqueue.
        assertEquals(listOf(AdStatus.NORMAL, AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), secondStatuses)
        assertNotNull(second.ad)
        assertFalse(position.loading.get())
    }
}
