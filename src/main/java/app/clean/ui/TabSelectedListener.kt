/*
 * Only reselecting a tab does anything: it shows its ExpandableTabView popup. A null tab or
 * another custom view type makes the cast throw.
 */
package app.clean.ui

import app.cleanup.ui.ExpandableTabView
import com.google.android.material.tabs.TabLayout

class TabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as ExpandableTabView).showPopup()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }
}
