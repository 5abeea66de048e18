/*
 * Checks where ToolsViewModel.onItemClick leads for two kinds of tool. A tool whose id matches a
 * registered scene guide opens ScenesActivity from the host. Id 511 takes the torch path instead,
 * which ends in TorchControllerKt.initCameraManager and starts no page. Scene guides are
 * registered on the global ScenesManager before the click.
 */
package app.scenes.tools.model

import android.app.Activity
import app.mireria.model.SceneItem
import app.scenes.activity.ScenesActivity
import app.tools.ToolListProvider
import app.tools.model.ToolItem
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.guide.ScenesGuide

@RunWith(RobolectricTestRunner::class)
class ToolsViewModelTest {

    private class Guide(private val type: Int) : ScenesGuide() {
        override fun createInfo() = SceneItem(type, "k$type", "p$type", "", "", "", "", "")
    }

    @Test
    fun toolClickOpensTheScenePageOfTheRegisteredGuide() {
        // The tool id 8411 is registered as a scene type, so a tool with that id resolves to this
        // guide.
        ScenesManager.getInstance().registerScene(8411, Guide(8411))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        // A fresh view model over a default ToolListProvider is enough; the click itself resolves
        // the target from the tool id.
        ToolsViewModel(ToolListProvider()).onItemClick(host, ToolItem(8411))

        assertEquals(ScenesActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun flashlightToolSwitchesTheTorchAsFarAsTheHiddenCameraServiceName() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        // the camera service is looked up by a hidden name (README), so there is no camera manager to switch with
        val stop = runCatching { ToolsViewModel(ToolListProvider()).onItemClick(host, ToolItem(511)) }.exceptionOrNull()

        assertTrue(stop is NullPointerException)
        // The stack trace must pass through TorchControllerKt.initCameraManager, which shows the
        // click reached the torch code and not some other tool's path.
        assertTrue(stop!!.stackTrace.any { it.className == "app.torch.TorchControllerKt" && it.methodName == "initCameraManager" })
        // The torch tool starts no page, unlike a scene tool.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
