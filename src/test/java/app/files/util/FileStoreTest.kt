package app.files.util

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileStoreTest {

    private lateinit var dir: File

    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        dir = File(AppContext.application.filesDir, "store")
    }

    @Test
    fun writeTextCreatesFoldersAndReplacesContent() {
        val file = File(dir, "a/b/data.txt")
        assertTrue(FileStore.writeText(file.path, "first"))
        assertTrue(FileStore.writeText(file.path, "second"))
        assertEquals("second", file.readText())
    }

    @Test
    fun aFolderThatCannotBeMadeGivesFalse() {
        val blocker = File(dir, "blocker").apply { parentFile!!.mkdirs(); writeText("a file, not a folder") }
        assertFalse(FileStore.writeText(File(blocker, "sub/data.txt").path, "x"))
    }

    @Test
    fun emptyOrMissingPathsGiveNothing() {
        assertFalse(FileStore.writeText("", "x"))
        assertNull(FileStore.readText(""))
        assertNull(FileStore.readText(File(dir, "missing.txt").path))
    }
}
