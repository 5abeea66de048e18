package app.news.popup

import androidx.fragment.app.Fragment
import app.battery.precheck.ui.BatteryPreFragment
import app.media.model2.PairConsumer
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LowBatteryPopupTest {

    @Test
    fun batteryDropPromptOpensTheBatteryPageAndPassesItsAnswerOn() {
        val scene = LowBatteryPopup()
        assertEquals(23, scene.dao.state)
        assertEquals(3, scene.menuSection!!.items!!.size)

        val answers = mutableListOf<Boolean>()
        val page = scene.findFragment(PairConsumer<Fragment, Boolean> { _, shown -> answers += shown }) as BatteryPreFragment
        page.resultCallback!!.accept(page, false, 1)
        assertEquals(listOf(false), answers)
    }

    @Test
    fun theBatteryRecordsAreOpenedOnce() {
        val app = RuntimeEnvironment.getApplication()
        try {
            assertSame(ScenesBatteryDatabase.getInstance(app), ScenesBatteryDatabase.getInstance(app))
        } finally {
            ScenesBatteryDatabase.instance?.close()
            ScenesBatteryDatabase.instance = null
        }
    }
}
