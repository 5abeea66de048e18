package app.lockscreen.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.client.modules.lockscreen.resources.databinding.LockScreenBinding
import app.image.request.FragmentHost
import app.image.request.TabPageHolder
import app.media.model2.Sink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import support.text.StringDecoder

@RunWith(RobolectricTestRunner::class)
class LockScreenFragmentTest {

    private val tabPage = Fragment()
    private var askedPosition = -1

    @Before
    fun holdTabPageHost() {
        // the tab page host is set by the app that hosts the lock screen; here it serves one page
        TabPageHolder.instance.value = object : FragmentHost {
            override fun createFragment(position: Int, tabName: String): Fragment {
                askedPosition = position
                return tabPage
            }
            override fun isReady() = true
            override fun isAttached() = true
            override fun onReady(onReady: Sink<Boolean>) = onReady.accept(true)
        }
    }

    @After
    fun dropTabPageHost() {
        TabPageHolder.instance.value = null
    }

    /** The lock screen activity is external: a plain activity hosts the page. */
    private fun openLockScreen(showContent: Boolean): Pair<FragmentActivity, LockScreenFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = LockScreenFragment().apply {
            arguments = Bundle().apply { putBoolean(StringDecoder.decode(byteArrayOf(), 33), showContent) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        return activity to page
    }

    @Test
    fun showsTheHeldTabPageAndClosesOnClose() {
        val (activity, page) = openLockScreen(showContent = false)
        val binding = page.binding as LockScreenBinding
        assertEquals(0, askedPosition)
        assertTrue(tabPage.isAdded)
        assertSame(page, tabPage.parentFragment)
        assertEquals(binding.container.id, tabPage.id)
        assertEquals(View.GONE, binding.contentView.visibility)

        binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openRowShownOnRequestHandsOverToTheAppAndCloses() {
        val (activity, page) = openLockScreen(showContent = true)
        val binding = page.binding as LockScreenBinding
        assertEquals(View.VISIBLE, binding.contentView.visibility)
        assertFalse(activity.isFinishing)

        binding.openButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
