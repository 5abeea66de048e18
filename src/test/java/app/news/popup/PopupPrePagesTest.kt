package app.news.popup

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.rotation.PromptViewModel
import app.ads.BatteryMonitor
import app.battery.precheck.ui.BatteryPreFragment
import app.core.sdk.ui.res.databinding.CleanupFragment
import app.dispatch.handlers.BaseCacheFragment
import app.flow.params.FlowParams
import app.media.model2.PairConsumer
import app.scenes.core.feature.res.databinding.NfFragmentScenesBatrryPreBinding
import app.ui.scenes.pre.ScenesPreFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupPrePagesTest {

    private fun open(scene: BaseCacheFragment, answers: MutableList<Boolean>): Pair<PromptViewModel, Fragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(PromptViewModel::class.java).apply {
            cacheFragment = scene
            flowParams = FlowParams(scene.dao.state, true)
        }
        val page = scene.findFragment(PairConsumer { _, result -> answers += result })!!
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return model to page
    }

    @Test
    fun wifiPromptShowsItsCardThenAnswersFalseAfterTheDelay() {
        val scene = WifiDisconnectPromo()
        val answers = mutableListOf<Boolean>()
        val (model, page) = open(scene, answers)

        val binding = (page as ScenesPreFragment).binding as CleanupFragment
        assertEquals(scene.dao.key, binding.titleText.text.toString())
        assertEquals(scene.dao.extra.toString(), binding.messageText.text.toString())
        assertEquals(scene.dao.summary.toString(), binding.actionButton.text.toString())
        assertEquals(emptyList<Boolean>(), answers)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(model.request.timeout.toLong()))
        // the card's result is true, but the Wi-Fi prompt always passes on false, once
        assertEquals(listOf(false), answers)
        assertNull(page.resultCallback)
    }

    @Test
    fun chargingPromptAppendsTheBatteryLevelAndOffersTheSecondButton() {
        BatteryMonitor.batteryState.level = 57
        val scene = NewsPopupTab()
        val (_, page) = open(scene, mutableListOf())

        val binding = (page as BatteryPreFragment).binding as NfFragmentScenesBatrryPreBinding
        assertEquals(scene.dao.extra.toString() + "57%", binding.message.text.toString())
        assertEquals(scene.dao.key, binding.title.text.toString())
        assertEquals(scene.dao.summary.toString(), binding.confirmButton.text.toString())
        assertEquals(View.VISIBLE, binding.secondaryButton.visibility)
    }
}
