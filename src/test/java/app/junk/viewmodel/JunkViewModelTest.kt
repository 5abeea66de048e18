/*
 * Covers two view models of the junk cleaner. JunkViewModel gets two tracked files of different
 * types, totals their sizes, builds its scan steps and runs the first one. That step deletes only
 * the file of its own type and reports the cleaned bytes to the listener registered through
 * JunkRepository. JunkDetailViewModel sums only the checked children of a group and flattens the
 * group and its children into one item list.
 */
package app.junk.viewmodel

import android.os.Looper
import app.junk.detail.adapter.JunkDetailViewModel
import app.junk.executor.JunkExecutor
import app.junk.executor.repository.JunkRepository
import app.media.model2.ItemModel
import app.media.model2.TrackInfo
import app.mireria.model.NewsImageItem
import app.mireria.model.Setting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkViewModelTest {

    /**
     * Creates a temp file of the given byte count, so a real file exists on disk for the clean
     * step to delete.
     */
    private fun junkFile(name: String, bytes: Int): File =
        File.createTempFile(name, ".tmp").apply { writeBytes(ByteArray(bytes)) }

    @Test
    fun cleanStepDeletesOnlyItsTypeAndReportsTheBatch() {
        val cache = junkFile("cache", 30)
        val apk = junkFile("apk", 50)
        val batches = ArrayList<Long>()
        val executor = JunkExecutor(JunkExecutor.Builder().apply {
            limit = 1
            callback = object : JunkExecutor.Listener {
                // The cleaned total arrives in the timeMillis argument; the test expects 30, the
                // size of the cache file.
                override fun onBatch(timeMillis: Long, tracks: List<TrackInfo>) {
                    batches.add(timeMillis)
                }
            }
        })
        // Registers this executor with the shared repository, so the view model's steps report
        // through its callback.
        runBlocking { JunkRepository.instance.execute(executor) {} }

        val viewModel = JunkViewModel()
        // trackNumber sets each file's junk type, 1 for the cache file and 4 for the apk file, and
        // the sizes 30 and 50 add up to the 80 checked next.
        viewModel.setItems(listOf(
            TrackInfo(trackNumber = 1, size = 30, mimeType = cache.path),
            TrackInfo(trackNumber = 4, size = 50, mimeType = apk.path),
        ))
        assertEquals(80L, viewModel.totalBytes)

        // Three scan steps come back. Step 0 cleans only type 1, so the apk file survives and one
        // batch of 30 is reported.
        val steps = viewModel.buildScanState().items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps[0].block() })
        // Idles the main looper so the batch report posted there reaches the listener.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(cache.exists())
        assertTrue(apk.exists())
        assertEquals(listOf(30L), batches)
    }

    @Test
    fun detailTotalCountsOnlyCheckedChildren() {
        val viewModel = JunkDetailViewModel()
        val group = Setting("cache", 0L, true, true)
        group.items = listOf(
            NewsImageItem(true, ItemModel(timeMillis = 10), group),
            NewsImageItem(false, ItemModel(timeMillis = 20), group),
        )
        viewModel.items.add(group)
        viewModel.refreshItems()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the checked child counts, so the total is 10 and the unchecked 20 is left out. The
        // item list holds the group plus both children, three in all.
        assertEquals(10L, viewModel.totalSizeLiveData.value)
        assertEquals(3, viewModel.itemsLiveData.value!!.size)
    }
}
