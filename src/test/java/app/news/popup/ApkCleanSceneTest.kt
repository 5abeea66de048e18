/*
 * Exercises PageCountGate, a popup scene over old package files on external storage. The tests
 * create files of chosen size and age and check several things: the scene's state code, which
 * files it lists and in what order, that its single step deletes them, and that its page passes
 * answers on. The scene is built directly, and no registry is used.
 */
package app.news.popup

import android.os.Environment
import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer
import app.scenes.prelist.ScenesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import strings.codec.StringCipher
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ApkCleanSceneTest {

    /**
     * Writes a zero-filled file of the given size at the root of external storage and sets its
     * modified time back by ageDays; ageDays 4 sets it to now minus 345,600,000 ms.
     */
    private fun packageFile(name: String, size: Int, ageDays: Long): File {
        // the scanner keeps the files ending in its (hidden) suffix, here its token
        val file = File(Environment.getExternalStorageDirectory(), name + StringCipher.decode(byteArrayOf(), 2))
        // Creates the directory first so that writeBytes does not fail when it is missing.
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size))
        file.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays))
        return file
    }

    @Test
    fun packageSceneListsOldPackagesBySizeAndItsStepDeletesThem() {
        // Storage must read as mounted for the scan to look at external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val small = packageFile("small", 100, 4)
        val big = packageFile("big", 300, 5)
        // Zero days old puts it inside the three-day cut, so it must survive the step.
        val fresh = packageFile("fresh", 500, 0)

        // the popup registry can't be built here (its Wi-Fi scene's card parses a hidden colour), so the scene is made as it makes it
        val scene = PageCountGate()
        assertEquals(20, scene.dao.state)
        // the scan lists the packages older than three days (none is installed), largest first;
        // the card's count text then stops at its hidden colour, so the scene does not apply
        assertFalse(scene.isEnabled(null))
        assertEquals(listOf(big.path, small.path), scene.items!!.map { it.path })

        val step = scene.menuSection!!.items!!.single()
        // The step's action ends in IllegalArgumentException, yet the checks below show the old
        // files were already deleted and the list cleared by then.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { step.action() } }
        assertFalse(big.exists())
        assertFalse(small.exists())
        assertTrue(fresh.exists())
        assertNull(scene.items)
    }

    @Test
    fun packageSceneOpensThePackageListPage() {
        val answers = mutableListOf<Boolean>()
        // The page's callback answer reaches the consumer unchanged: true in gives [true].
        val page = PageCountGate().findFragment(PairConsumer<Fragment, Boolean> { _, r -> answers += r })
        (page as ScenesFragment).callback!!.acceptPair(page, true)
        assertEquals(listOf(true), answers)
    }
}
