/*
 * Covers the pre-pages of three popup scenes. NewsPopupTab (state 17, empty description) opens a
 * BatteryPreFragment and keeps which button answered. WifiDisconnectPromo's ScenesPreFragment
 * always reports false, and TabFragmentHost (state 21) opens a PreInstallFragment. Each test
 * collects answers from a PairConsumer into a list and calls the page's result callback directly,
 * so no fragment is ever attached.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.battery.precheck.ui.BatteryPreFragment
import app.ui.preinstall.PreInstallFragment
import app.media.model2.PairConsumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupPrePagesTest {

    @Test
    fun chargingPromptOpensTheBatteryPageAndKeepsWhichButtonAnswered() {
        val scene = NewsPopupTab()
        assertEquals(17, scene.dao.state)
        assertEquals("", scene.dao.description)

        val answers = mutableListOf<Boolean>()
        val page = scene.findFragment(PairConsumer<Fragment, Boolean> { _, shown -> answers += shown })
        assertTrue(page is BatteryPreFragment)

        // the page's second button answers with 2; the scene keeps it and passes the answer on
        (page as BatteryPreFragment).resultCallback!!.accept(page, true, 2)
        assertEquals(2, scene.type)
        assertEquals(listOf(true), answers)
    }

    @Test
    fun chargingPromptStepsKillBackgroundAppsThenSucceed() {
        // A fresh scene's two steps run in order inside runBlocking, and both must report true.
        val steps = NewsPopupTab().menuSection!!.items!!
        assertEquals(2, steps.size)
        assertEquals(listOf(true, true), runBlocking { steps.map { it.action() } })
    }

    @Test
    fun wifiPromptAlwaysAnswersFalse() {
        val answers = mutableListOf<Boolean>()
        val page = WifiDisconnectPromo().findFragment(PairConsumer<Fragment, Boolean> { _, r -> answers += r })
        val pre = page as app.ui.scenes.pre.ScenesPreFragment
        // True goes in but the consumer receives false, because the scene replaces the page's
        // answer.
        pre.resultCallback!!.acceptPair(pre, true)
        assertEquals(listOf(false), answers)
    }

    @Test
    fun installPromptOpensTheInstallPage() {
        val scene = TabFragmentHost()
        assertEquals(21, scene.dao.state)
        val answers = mutableListOf<Boolean>()
        val page = scene.findFragment(PairConsumer<Fragment, Boolean> { _, r -> answers += r })
        assertTrue(page is PreInstallFragment)
        (page as PreInstallFragment).resultCallback!!.acceptPair(page, true)
        assertEquals(listOf(true), answers)
    }
}
