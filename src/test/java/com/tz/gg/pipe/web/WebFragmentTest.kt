/*
 * Opens routed web pages inside ContainerActivity and checks what WebFragment and
 * WebToolBarFragment do with the route handed to them. open resolves the container route through
 * ARouter so the intent carries the same extras a real navigation would, then builds and resumes
 * the activity. Before opening, each test stores a RouteInfo in the shared RouterHolder under a
 * key returned by a decode call, and the fragment reads its URL and title from there. The
 * hidden-path tokens installed in one test are removed in tearDown so they do not carry into the
 * next test.
 */
package com.tz.gg.pipe.web

import android.content.Intent
import android.widget.ImageButton
import app.core.router.base.common.holder.RouterHolder
import app.route.RouteInfo
import com.alibaba.android.arouter.core.HiddenPathTokens
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import open.container.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    private fun open(path: String): ContainerActivity {
        val postcard = ARouter.getInstance().build("/open/activity/container_full")
            .withString(ContainerActivity.EXTRA_PATH, path)
        // completion fills in the postcard's destination class from the route table; the Intent
        // below needs that destination.
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        // setup drives the activity to resumed, so when it returns the fragment has already read
        // the holder and loaded its URL.
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() {
        HiddenPathTokens.uninstall()
    }

    @Test
    fun routedWebPageLoadsTheStoredRouteAndGivesBackPressUpWhenItHasNoHistory() {
        // the page looks its interrupt service up under a hidden path; no service is registered here
        HiddenPathTokens.install()
        // the route the web page shows is handed over in the shared holder, under the key the page reads
        RouterHolder.get().put(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 113), RouteInfo("file:///android_asset/page.html", extra = "Page"))
        val page = open("/pipe/sense/web")
        val fragment = page.mainFragment as WebFragment

        // No service is registered under the hidden path, so the lookup leaves interruptServer
        // null.
        assertEquals(null, fragment.interruptServer)
        assertEquals("file:///android_asset/page.html", shadowOf(fragment.binding.webView).lastLoadedUrl)

        // The fragment's back callback starts enabled. After one press with no web history it is
        // disabled, so later back presses go to the activity.
        assertTrue(page.onBackPressedDispatcher.hasEnabledCallbacks())
        page.onBackPressedDispatcher.onBackPressed()
        assertFalse(page.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun routedToolbarShowsTheStoredTitleAndItsBackButtonClosesThePage() {
        RouterHolder.get().put(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 242),
            RouteInfo("file:///android_asset/page.html", extra = "Weather")
        )
        val page = open("/pipe/sense/webToolbar")
        val toolbar = (page.mainFragment as WebToolBarFragment).binding.toolbar

        assertEquals("Weather", toolbar.title)
        assertFalse(page.isFinishing)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(page.isFinishing)
    }
}
