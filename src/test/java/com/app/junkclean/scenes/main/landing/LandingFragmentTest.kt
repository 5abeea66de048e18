/*
 * Registers a scene with a test guide and lets the scenes manager show it from a plain host
 * activity. It then starts the recorded ScenesActivity intent and idles ten seconds so the page
 * reaches its landing fragment. It checks that the landing uses the news-style binding, shows the
 * scene's title, and has a header card fragment somewhere in the fragment tree. The global start
 * flag set here is reset after each test.
 */
package com.app.junkclean.scenes.main.landing

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.landing.envelope.LandingHeaderCleanFragment
import app.landing.envelope.LandingHeaderDefaultFragment
import app.landing.envelope.LandingHeaderFragment
import app.media.model2.Sink
import app.proxy.startup.AppProxy
import app.mireria.model.SceneItem
import app.scenes.activity.ScenesActivity
import com.app.junkclean.databinding.ScenesFragmentLandingNewsBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.guide.ScenesGuide
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LandingFragmentTest {

    /**
     * Its SceneItem carries "k" plus the type in the field checked later as the title. Its dialog
     * reports itself visible at once and draws nothing.
     */
    private class Guide(private val type: Int) : ScenesGuide() {
        override fun createInfo() = SceneItem(type, "k$type", "p$type", "", "", "", "", "")

        override fun showGuideDialog(fragmentActivity: FragmentActivity, container: ViewGroup, onVisibility: Sink<Boolean>) {
            onVisibility.accept(true)
        }
    }

    /**
     * Depth-first walk: each fragment is followed by all its nested child fragments, since the
     * landing and its header may sit at any depth.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    @After
    fun resetStartFlag() {
        // startLrAllowed is static and would otherwise leak into later tests.
        AppProxy.startLrAllowed = false
    }

    @Test
    fun scenePageEndsOnTheLandingPageWithTheSceneTitleAndItsHeaderCard() {
        ScenesManager.getInstance().rig = false
        // the news style's header plays a Lottie file named by a hidden string (README): pick speed or clean
        AppProxy.startLrAllowed = true
        ScenesManager.getInstance().registerScene(8302, Guide(8302))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The !! fails if the scene was not registered. checkAndShow asks the host to start the
        // scene page, which the shadow records instead of launching.
        ScenesManager.getInstance().getRealtimeScenes(8302)!!.checkAndShow(host)

        // Robolectric records starts without performing them, so the recorded intent is built into
        // ScenesActivity by hand.
        val page = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Ten seconds of looper time covers the delayed steps before the landing page appears.
        shadowOf(page.mainLooper).idleFor(Duration.ofSeconds(10))

        val fragments = all(page.supportFragmentManager.fragments)
        val landing = fragments.filterIsInstance<LandingFragment>().single()
        val binding = landing.binding as ScenesFragmentLandingNewsBinding
        assertEquals("k8302", binding.lInclude.topBar.title)
        val card = fragments.firstOrNull {
            it is LandingHeaderDefaultFragment || it is LandingHeaderFragment || it is LandingHeaderCleanFragment
        }
        assertNotNull(card)
        // The header card's view must also have been added into the landing's card container.
        assertTrue(binding.card.childCount > 0)
    }
}
