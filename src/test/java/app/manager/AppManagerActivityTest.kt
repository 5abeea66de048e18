package app.manager

import android.content.Intent
import app.manager.appsize.AppInstallTimeFragment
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {

    @Test
    fun routeOpensTheAppManagerUpToItsHiddenTitleColour() {
        val postcard = ARouter.getInstance().build("/cl/fragment/app_manager")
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

    @Test
    fun leavingAndReturningKeepsOnePackageReceiverOnTheInstallTimePage() {
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java)
        runCatching { controller.create() } // stops at the hidden title colour, after the layout and the view model
        val page = AppInstallTimeFragment()
        controller.get().supportFragmentManager.beginTransaction().add(page, null).commitNow()
        fun packageReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .count { it.broadcastReceiver is AppInstallTimeFragment.PackageChangeReceiver }

        controller.start().stop().restart().start() // its onResume reads a hidden service name
        assertEquals(1, packageReceivers())

        controller.get().supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertEquals(0, packageReceivers())
    }
}
