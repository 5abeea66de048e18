package app.cache.background.ui

import app.widget.tabs.PagerTabMediator
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabConfigurator(private val fragment: BgMainFragment) : PagerTabMediator.ConfigurationStrategy {
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.titles[position]
    }

}
