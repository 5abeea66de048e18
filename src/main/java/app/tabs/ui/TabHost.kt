/*
 * Defines what a screen with a ViewPager and TabLayout must supply: tab configs plus the
 * page-selected and tabs-ready callbacks.
 */
package app.tabs.ui

import androidx.viewpager.widget.ViewPager
import app.tabs.ui.item.TabItem
import com.google.android.material.tabs.TabLayout
import core.tabs.kit.ui.bottom.config.TabConfig

interface TabHost {
    val viewPager: ViewPager
    val tabLayout: TabLayout
    /**
     * Rebuilds the list from getTabConfigs on every read, with null giving an empty list, so edits
     * to it are not kept.
     */
    val tabs: MutableList<TabItem>
        get() = getTabConfigs().orEmpty().toMutableList()

    /**
     * A tab that is not a TabConfig is passed on as null.
     */
    fun replaceTab(wildcardNumber: Int, tab: TabItem) = onPageSelected(wildcardNumber, tab as? TabConfig)
    fun refreshTabs() = onTabsReady()

    fun getTabConfigs(): List<TabConfig>?
    fun onPageSelected(pos: Int, config: TabConfig?)
    fun onTabsReady()
}
