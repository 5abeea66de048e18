/*
 * Registers six scene guides with the shared ScenesManager and checks which other scenes a guide
 * may offer. It may not offer itself, a scene shown a minute ago, a dismissed scene, or type 18,
 * which is left out even when registered. A scene shown ten minutes ago may still be offered.
 * pickScenes must choose three of the offered scenes.
 */
package scenes.guide

import app.mireria.model.SceneItem
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenesGuideTest {

    /**
     * Each guide's info is a SceneItem built from its type, so every registered type has its own
     * item.
     */
    private class Guide(private val type: Int) : ScenesGuide() {
        override fun createInfo() = SceneItem(type, "k$type", "p$type", "", "", "", "", "")
    }

    @Test
    fun offersUpToThreeScenesNotShownInTheLastFiveMinutes() {
        val manager = ScenesManager.getInstance()
        // Of types 8101 to 8106, 8101 is the caller and 8102 and 8104 are excluded. That leaves
        // 8103, 8105 and 8106, exactly the three pickScenes must return.
        val guides = (8101..8106).associateWith { Guide(it) }
        guides.forEach { (type, guide) -> manager.registerScene(type, guide) }
        // The timestamp is set on the item getInfo() returns, so this counts only if later reads
        // see that same item.
        guides.getValue(8102).getInfo().timestamp = System.currentTimeMillis() - 60_000L
        guides.getValue(8103).getInfo().timestamp = System.currentTimeMillis() - 10 * 60_000L
        guides.getValue(8104).dismissed = true
        manager.registerScene(18, Guide(18))

        val unshown = guides.getValue(8101).getUnshownIds()
        assertFalse(8101 in unshown) // the scene itself
        assertFalse(8102 in unshown) // shown a minute ago
        assertTrue(8103 in unshown) // shown ten minutes ago
        assertFalse(8104 in unshown) // dismissed
        assertFalse(18 in unshown) // excluded scene type
        assertTrue(unshown.containsAll(listOf(8105, 8106)))

        val picked = guides.getValue(8101).pickScenes()
        assertEquals(3, picked.size)
        assertTrue(unshown.containsAll(picked))
    }
}
