/*
 * Opens TxCleanFragment for clean type 2 through the full container route and checks its layout
 * and the scene it starts. openCleanPage puts the type into the route under two decoded extra
 * names and builds the activity, keeping any exception without failing. While no error has
 * occurred, it drains the main looper up to 100 times with 20 ms pauses. It returns the fragment
 * together with the first error, if any. The second test seeds the view model's preferences and
 * checks that a QQCacheCleanScenes is registered under id 101.
 */
package com.vellafen.module.tx

import android.content.Intent
import android.os.Looper
import android.view.View
import app.clean.fragment.StartCleanAction
import app.cleanup.res.R
import app.mine.model.MineItemData
import com.app.sceneslib.manager.scenes.model.QQCacheCleanScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.support.text.codec.impl.StringDecoder
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import open.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.container2.ContainerActivity as FullContainerActivity

@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {

    /** Opens the routed page with its clean type as the route's extras; returns it and what it threw, if anything. */
    private fun openCleanPage(type: Int): Pair<TxCleanFragment, Throwable?> {
        val postcard = ARouter.getInstance().build("/open/activity/container_full")
            .withString(ContainerActivity.EXTRA_PATH, "/mc/fragment/TX_CLEAN")
            .withInt(o0oOOoOO.oo0OOoo(byteArrayOf(), 39), type)
            .withInt(StringDecoder.decode(byteArrayOf(), 115), type)
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val controller = Robolectric.buildActivity(FullContainerActivity::class.java, intent)
        // setup may throw partway. runCatching keeps the half-built activity so its fragment can
        // still be inspected.
        var stop = runCatching { controller.setup() }.exceptionOrNull()
        // the scan animation loads off the main thread and reports back on it
        repeat(100) {
            // Once an error is caught, the remaining iterations do nothing, so stop keeps the
            // first failure.
            if (stop == null) {
                stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
                Thread.sleep(20)
            }
        }
        // controller.get() returns the activity even when setup or idling threw.
        val fragment = controller.get().mainFragment
        assertTrue(fragment is TxCleanFragment)
        return fragment as TxCleanFragment to stop
    }

    @Test
    fun qqPageWithoutQqInstalledShowsTheScanHeaderAndTheSceneBannerInsteadOfTheJunkList() {
        val (fragment, stop) = openCleanPage(2)
        // For type 2, opening the page and the background scan must both finish without throwing.
        assertNull(stop)

        // its three media entries (images, videos, documents) are listed
        assertEquals(2, fragment.cleanType)
        // cleanType echoes the route extra, and the child list holds the three media entries.
        assertEquals(3, fragment.cleanPresenter.childList.itemCount)
        // the scan header stands in its container, showing the QQ scan summary
        assertSame(fragment.scanPresenter.rootView, fragment.binding.container.getChildAt(0))
        assertEquals(
            fragment.getString(R.string.txclean_qq_scan_summary),
            fragment.scanPresenter.binding.summaryText.text.toString()
        )
        // without QQ on the phone there is nothing to scan: the scene banner replaces the junk section
        assertEquals(View.VISIBLE, fragment.binding.bannerLayout.visibility)
        assertEquals(View.GONE, fragment.binding.headerLayout.visibility)
        // The banner layout's first child must be the bottom banner's root, the view added in
        // place of the junk header.
        assertSame(fragment.bottomBanner.rootView, fragment.binding.bannerLayout.getChildAt(0))
    }

    @Test
    fun startingTheQqCleanOpensTheQqCacheSceneUnderItsOwnId() {
        val (fragment, _) = openCleanPage(2)
        // Seeds the preferences with a single cache segment holding no items before the action
        // runs.
        fragment.viewModel.defaultPreferences.segments = mutableListOf(MineItemData(name = "cache", items = mutableListOf()))

        // the scene then asks for the storage permission, whose page is a hidden route (README)
        runCatching { StartCleanAction(fragment).invoke() }

        // A null result or a scene of another class fails the next assert; the scene's own info
        // must report the same id.
        val scene = ScenesManager.getInstance().getRealtimeScenes(101)
        assertTrue(scene is QQCacheCleanScenes)
        assertEquals(101, scene!!.getInfo().type)
    }
}
