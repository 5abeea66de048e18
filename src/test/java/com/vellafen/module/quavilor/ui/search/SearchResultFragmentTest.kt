/*
 * Routes to SearchingPageActivity with the result fragment's path and the search key kotlin. It
 * checks that SearchResultFragment received the key and loaded a URL ending with it. The key's
 * extra name comes from StringDecoder.decode and must be the same name the fragment reads into
 * searchKey. LogisticsCenter.completion fills in the postcard's destination before the intent is
 * built.
 */
package com.vellafen.module.quavilor.ui.search

import android.content.Intent
import app.text.decode.core.common.StringDecoder
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import open.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quavilor.searching.SearchingPageActivity

@RunWith(RobolectricTestRunner::class)
class SearchResultFragmentTest {

    @Test
    fun routedResultPageLoadsTheSearchForItsAutowiredKey() {
        val pageCard = ARouter.getInstance().build("/quavilor/page/searching")
            .withString(ContainerActivity.EXTRA_PATH, "/quavilor/search/result")
            .withString(StringDecoder.decode(byteArrayOf(), 107), "kotlin")
        LogisticsCenter.completion(pageCard)
        val intent = Intent(RuntimeEnvironment.getApplication(), pageCard.destination).putExtras(pageCard.extras)
        val page = Robolectric.buildActivity(SearchingPageActivity::class.java, intent).setup().get()
        val fragment = page.mainFragment as SearchResultFragment

        assertEquals("kotlin", fragment.searchKey)
        val loaded = shadowOf(fragment.binding.webView).lastLoadedUrl
        // Passing loaded as the message shows the actual URL if the suffix check fails.
        assertTrue(loaded, loaded.endsWith("kotlin"))
    }
}
