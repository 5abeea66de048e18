package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.view.View
import app.common.text.codec.impl.StringDecoder
import app.news.hot.HotNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {

    @Test
    fun withoutAHotNewsSourceTheListLoadFailsAndTheEmptyViewShows() {
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()

        var waited = 0
        while (fragment.binding.refreshLayout.isRefreshing && waited < 5000) {
            Thread.sleep(20)
            waited += 20
            ShadowLooper.idleMainLooper()
        }

        assertEquals(false, fragment.binding.refreshLayout.isRefreshing)
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.emptyView.visibility)
        assertTrue(fragment.stateHolder.items.isEmpty())
    }

    @Test
    fun aNewIntentShowsTheUrlItCarries() {
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java).setup()
        controller.newIntent(Intent().putExtra(StringDecoder.decode(byteArrayOf(), 27), "second-page"))
        ShadowLooper.idleMainLooper()

        val urls = controller.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>()
            .map { it.requireArguments().getString(StringDecoder.decode(byteArrayOf(), 215)) }
        assertTrue(urls.toString(), "second-page" in urls)
    }
}
