/*
 * Checks that ShortVideoCleanScenes follows the ScenesManager rig flag. With rig on, its task data
 * has three items and its info shows a fixed decoded text. With rig off, the description differs
 * and the scene asks for permission.
 */
package app.caton.scenes.task

import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import security.strings.StringCipher

@RunWith(RobolectricTestRunner::class)
class ShortVideoCleanScenesTest {

    @After
    fun reset() {
        // rig lives on the shared ScenesManager singleton, so it is cleared after the test.
        ScenesManager.getInstance().rig = null
    }

    @Test
    fun reviewModeShowsThePlainTextInsteadOfAScannedSize() {
        // The expected text is decoded once and then compared against both scenes.
        val fixedText = StringCipher.decode(byteArrayOf(), 125)

        ScenesManager.getInstance().rig = true
        val review = ShortVideoCleanScenes()
        val steps = review.getTaskData()
        assertEquals(3, steps!!.items!!.size)
        assertEquals(fixedText, review.getInfo().description.toString())

        // Each mode gets a new scene built after the flag changes, and getTaskData runs before
        // getInfo is read.
        ScenesManager.getInstance().rig = false
        val normal = ShortVideoCleanScenes()
        normal.getTaskData()
        assertNotEquals(fixedText, normal.getInfo().description.toString())
        assertTrue(normal.needsPermission())
    }
}
