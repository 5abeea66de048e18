package app.scenes.activity

import android.app.Activity
import app.mireria.model.SceneItem
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        override fun createInfo() = SceneItem(type, "k$type", "p$type", "", "", "", "", "")
    }

    @Test
    fun checkAndShowOpensTheScenePageForThatScene() {
        val guide = Guide(8301)
        ScenesManager.getInstance().registerScene(8301, guide)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        guide.checkAndShow(host)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        shadowOf(page.mainLooper).idle()
        assertSame(guide, page.viewModel.currentScene)
        assertNotNull(page.supportFragmentManager.findFragmentById(page.binding.sceneContainer.id))
    }
}
