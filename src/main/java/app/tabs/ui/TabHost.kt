package app.tabs.ui

import androidx.viewpager.widget.ViewPager
import app.tabs.ui.item.TabItem
import com.google.android.material.tabs.TabLayout

interface TabHost {
    val viewPager: ViewPager
    val tabLayout: TabLayout
    val tabs: MutableList<TabItem>

    fun replaceTab(wildcardNumber: Int, tab: TabItem)
    fun refreshTabs()
}
