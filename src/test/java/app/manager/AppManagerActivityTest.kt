/*
 * Resolves the app manager route through ARouter and builds AppManagerActivity from the
 * destination it names. controller.get() returns the instance before onCreate, so its fields can
 * still be read after create() throws. The checks confirm that the views, the shared view model,
 * the back button's icon and the search input were wired before that point. The static accessors
 * getViewModel and getSearchInput must return the same objects as the page's own fields.
 */
package app.manager

import android.content.Intent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {

    @Test
    fun routeOpensTheAppManagerUpToItsHiddenTitleColour() {
        val postcard = ARouter.getInstance().build("/cl/fragment/app_manager")
        // completion fills in the postcard's destination from the route table without starting
        // anything.
        LogisticsCenter.completion(postcard)
        assertEquals(AppManagerActivity::class.java, postcard.destination)

        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java, intent)
        val page = controller.get()
        // the title colour is a hidden string; with the opaque stand-in token the page stops there
        val stop = runCatching { controller.create() }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException && stop.message == "Unknown color")

        // everything before it is wired: the layout's views, the shared view model, the back button
        assertNotNull(page.viewPager)
        assertNotNull(page.tabLayout)
        assertEquals(AppManagerActivity.getViewModel(page), page.viewModel)
        assertNotNull(page.toolbar.navigationIcon)
        assertEquals(page.searchInput, AppManagerActivity.getSearchInput(page))
    }
}
