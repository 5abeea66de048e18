package app.clean.ui

import app.cleanup.ui.ExpandableTabView
import com.google.android.material.tabs.TabLayout

class TabSelectedListener : TabLayout.ooOoOO00 {

    override fun o0oOOoOO(tab: TabLayout.oOOOOoo0_2?) {
        (tab?.oOOOoOOO as ExpandableTabView).showPopup()
    }

    override fun O0OoO0o(tab: TabLayout.oOOOOoo0_2?) {
    }

    override fun oO000oo0(tab: TabLayout.oOOOOoo0_2?) {
    }
}
