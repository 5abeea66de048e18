package app.gallery.recycle.job

import app.media.model.MediaItem2
import app.ui.dispatch.Task
import app.ui.dispatch.TaskDispatcher
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CompletelyDeleteJobTest {

    @Before
    fun keepWorkerFailuresInTheTest() {
        // the job's record removal runs on a worker after the file is gone; its failure must not end the test JVM
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    private fun waitGone(file: File): Boolean {
        repeat(50) {
            if (!file.exists()) return true
            Thread.sleep(20)
        }
        return !file.exists()
    }

    @Test
    fun dispatchedJobRemovesTheRecycledFile() {
        val file = File.createTempFile("recycled", ".jpg").apply { writeText("x") }
        val item = MediaItem2(1L, file.absolutePath, 0L, "recycled.jpg", 0L)

        TaskDispatcher().dispatch(CompletelyDeleteJob(Task.Holder(item)))

        assertTrue(waitGone(file))
    }

    @Test
    fun otherPayloadLeavesFilesAlone() {
        val file = File.createTempFile("kept", ".jpg").apply { writeText("x") }

        TaskDispatcher().dispatch(CompletelyDeleteJob(Task.Holder(file.absolutePath)))

        assertFalse(waitGone(file))
        file.delete()
    }

    @Test
    fun itemsWithOneIdAreOneInASet() {
        val items = hashSetOf(MediaItem2(1L, "/a.jpg", 0L, "a.jpg", 0L), MediaItem2(1L, "/b.jpg", 1L, "b.jpg", 2L))
        assertTrue(items.size == 1)
    }
}
