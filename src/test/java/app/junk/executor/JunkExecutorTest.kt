/*
 * Tests JunkExecutor's helpers. tryDelete deletes by file path when the track has no document URI,
 * and it returns false when a document delete fails. The two enqueue steps post queue entries
 * whose levels mark the first and deferred stages, and both leave mode at its default.
 */
package app.junk.executor

import android.net.Uri
import app.media.model2.Quality
import app.media.model2.TrackInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkExecutorTest {

    private val executor = JunkExecutor(JunkExecutor.Builder())

    @Test
    fun deletesThroughFilePathWhenNoDocumentUri() {
        val junk = File(RuntimeEnvironment.getApplication().cacheDir, "junk.tmp").apply { writeText("x") }
        // The path travels in the mimeType field; with no uri set, tryDelete deletes that path and
        // returns true.
        assertTrue(JunkExecutor.tryDelete(executor, TrackInfo(mimeType = junk.path)))
        assertFalse(junk.exists())
    }

    @Test
    fun documentDeleteFailureReportsFalse() {
        // The content URI names a provider that doesn't exist, so the document delete fails.
        val item = TrackInfo(uri = Uri.parse("content://missing.provider/document/1"))
        assertFalse(JunkExecutor.tryDelete(executor, item))
    }

    @Test
    fun queueLevelsMarkFirstAndDeferredStages() {
        JunkExecutor.enqueueFirst(executor, Quality())
        // The queue value is posted to the main looper, so it is idled before the level is read.
        ShadowLooper.idleMainLooper()
        assertEquals(101, executor.queue.value?.level)
        JunkExecutor.enqueueDeferred(executor, Quality())
        ShadowLooper.idleMainLooper()
        assertEquals(103, executor.queue.value?.level)
        assertEquals(JunkExecutor.DEFAULT_STATE, executor.mode)
    }
}
