/*
 * Sets each tab's text from the title list by position, so the list needs one entry for every tab
 * position.
 */
package app.wallpaper.detail.pager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleConfigurator(
    private val titles: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
