/*
 * Tests the report header of LandingHeaderFragment. The fragment reads the current scene from the
 * host's ScenesViewModel and a saved total size from Prefs. It shows a speed level derived from
 * the scene's clean size, and it shows the larger of the saved and current sizes. Guide supplies a
 * SceneItem with a chosen cleanSize. The rig flag on the process-wide ScenesManager is set for the
 * test and cleared in @After.
 */
package app.mireria.scenes.ui.scene.landing.envelope

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.common.support.storage.prefs.Prefs
import app.core.file.util.FileDeleter
import app.mireria.model.SceneItem
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.security.text.cipher.core.StringCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import scenes.guide.ScenesGuide

@RunWith(RobolectricTestRunner::class)
class LandingHeaderFragmentTest {

    private class Guide(private val size: Long) : ScenesGuide() {
        override fun createInfo() = SceneItem(8401, "k", "p", "", "", "", "", "").apply { cleanSize = size }
    }

    @After
    fun resetMode() {
        ScenesManager.getInstance().rig = null
    }

    @Test
    fun reportHeaderRatesTheSizeAndKeepsTheLargerSavedSize() {
        ScenesManager.getInstance().rig = true // review mode: no finger guide
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // 16L shl 20 is 16 MiB (16,777,216 bytes), the current scene's clean size.
        ViewModelProvider(host, NetworkTestFactory()).get(ScenesViewModel::class.java).currentScene = Guide(16L shl 20)
        Prefs.putLong(StringCipher.decode(byteArrayOf(), 109), 1L shl 30) // the size saved so far

        val page = LandingHeaderFragment()
        // commitNow attaches the fragment synchronously, so its binding is filled when the
        // assertions run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // 16 MiB lies in the second band (8-32 MiB): level 10 + a third of 10 per 8 MiB above 8 MiB
        assertEquals(
            StringCipher.decode(byteArrayOf(), 170) + "13" + StringCipher.decode(byteArrayOf(), 3),
            page.binding.speedLevelText.text.toString()
        )
        // 1 GiB is larger than the scene's 16 MiB, so the saved value is the one the header must
        // show.
        val saved = FileDeleter.formatSize(1L shl 30) + FileDeleter.formatUnit(1L shl 30)
        assertTrue(page.binding.accumulatedSizeText.text.contains(saved))
    }
}
