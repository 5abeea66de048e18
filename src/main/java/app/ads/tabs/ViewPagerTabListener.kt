/*
 * Moves the ViewPager2 to the selected tab's position so the pager follows TabLayout selection.
 * Unselect and reselect events are ignored, and a null tab does nothing.
 */
package app.ads.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class ViewPagerTabListener(var viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { viewPager.setCurrentItem(it.position) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
