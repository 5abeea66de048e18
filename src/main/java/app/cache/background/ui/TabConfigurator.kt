/*
 * Used by TabLayoutMediator to label the tab at each position with the main fragment's title at
 * that same position.
 */
package app.cache.background.ui

import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabConfigurator(private val fragment: BgMainFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.titles[position]
    }

}
