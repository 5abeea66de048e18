package app.home.header

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.scenes.guide.receiver.ScenesReceiver
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scenes.guide.ScenesGuide

@RunWith(RobolectricTestRunner::class)
class ScenesInitializerTest {

    @Test
    fun homeViewModelRegistersTheSceneGuidesAndTheReceiver() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // as the home page creates its view model
        ViewModelProvider(activity, HeaderViewModelFactory()).get(ScenesInitializer::class.java)

        val guides = ScenesManager.getInstance().getScenesMap().filterValues { it is ScenesGuide }
        val ids = listOf(1, 2, 4, 6, 8, 10, 12, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27)
        assertTrue(guides.keys.containsAll(ids))
        ids.forEach { assertEquals(it, (guides[it] as ScenesGuide).getInfo().type) }

        assertTrue(ScenesReceiver.registered.get())
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        assertTrue(receivers.any { it.broadcastReceiver is ScenesReceiver })
    }
}
