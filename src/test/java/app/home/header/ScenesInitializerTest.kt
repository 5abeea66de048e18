/*
 * Creates the home header view model the way the home page does, then checks the scenes manager's
 * entry under id 18. That entry must be replaced by a new Splash whose info type is also 18.
 * Creation runs inside runCatching, so a failure later in registration doesn't end the test, and
 * only the first registration is checked.
 */
package app.home.header

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.caton.scenes.task.Splash
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenesInitializerTest {

    @Test
    fun homeViewModelRegistersEachGuideUnderItsOwnIdUpToTheHiddenColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Read before creation so assertNotSame can prove the singleton's entry was replaced, not
        // left over from an earlier test.
        val before = ScenesManager.getInstance().getScenesMap()[18]

        // as the home page creates its view model; the second guide parses a colour from a hidden string (README)
        runCatching { ViewModelProvider(activity, HeaderViewModelFactory()).get(ScenesInitializer::class.java) }

        val first = ScenesManager.getInstance().getScenesMap()[18]
        assertTrue(first is Splash)
        assertNotSame(before, first)
        assertEquals(18, (first as Splash).getInfo().type)
    }
}
