package app.main

import core.config.remote.tabs.store.TabRegistry
import core.tabs.kit.common.state.AppState
import core.tabs.kit.ui.bottom.config.TabPlaceholderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        AppState.restricted = false
        TabRegistry.getInstance().setSettings(null)
    }

    @Test
    fun startsAndShowsTheTabsOfTheRemoteSettings() {
        TabRegistry.getInstance().setSettings(
            TabRegistry.Settings(
                listOf(TabRegistry.Item(4, "Start"), TabRegistry.Item(400), TabRegistry.Item(800)),
                defaultTab = 400
            )
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(3, activity.tabLayout.tabCount)
        assertEquals("Start", activity.tabLayout.getTabAt(0)!!.text)
        assertEquals("Lottery", activity.tabLayout.getTabAt(1)!!.text)
        // the default tab of the settings is selected; its page is not in the app yet
        assertEquals(1, activity.viewPager.currentItem)
        assertTrue(activity.supportFragmentManager.fragments.any { it is TabPlaceholderFragment })
    }

    @Test
    fun restrictedModeLeavesOutHiddenTabsAndOpensItsOwnDefault() {
        AppState.restricted = true
        TabRegistry.getInstance().setSettings(
            TabRegistry.Settings(
                listOf(TabRegistry.Item(4), TabRegistry.Item(601, hideMode = 1), TabRegistry.Item(701)),
                defaultTab = 4,
                restrictedDefaultTab = 701
            )
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(2, activity.tabLayout.tabCount)
        assertEquals("Settings", activity.tabLayout.getTabAt(1)!!.text)
        assertEquals(1, activity.viewPager.currentItem)
    }
}
