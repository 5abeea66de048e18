/*
 * Checks the whole path from a scene guide to ScenesActivity. checkAndShow on a registered guide
 * starts ScenesActivity from the host activity. Once that page is created and its main looper has
 * run, its view model holds the guide as the current scene. The guide's dialog is then shown
 * inside the page's scene container. The test guide records the container it was given so the last
 * check can compare identity.
 */
package app.scenes.activity

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.model2.Sink
import app.mireria.model.SceneItem
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.guide.ScenesGuide

@RunWith(RobolectricTestRunner::class)
class ScenesActivityTest {

    private class Guide(private val type: Int) : ScenesGuide() {
        /**
         * Set by showGuideDialog, so the test can see which container the page handed to the
         * guide.
         */
        var shownIn: ViewGroup? = null

        /**
         * The scene info reuses the guide's own type, so the type the manager registers it under
         * matches the info.
         */
        override fun createInfo() = SceneItem(type, "k$type", "p$type", "", "", "", "", "")

        override fun showGuideDialog(fragmentActivity: FragmentActivity, container: ViewGroup, onVisibility: Sink<Boolean>) {
            shownIn = container
        }
    }

    @Test
    fun checkAndShowOpensTheScenePageForThatScene() {
        val guide = Guide(8301)
        // The guide is registered under the same type its info reports, so the scenes page can
        // look it up from the started intent.
        ScenesManager.getInstance().registerScene(8301, guide)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        guide.checkAndShow(host)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component?.className)
        // Replays the exact intent that was started into a real ScenesActivity, so the page reads
        // the same extras checkAndShow put in.
        val page = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        // Work the page posts to the main looper runs here; without it the current scene and the
        // dialog container would not be set yet.
        shadowOf(page.mainLooper).idle()
        assertSame(guide, page.viewModel.currentScene)
        assertSame(page.binding.sceneContainer, guide.shownIn)
    }
}
