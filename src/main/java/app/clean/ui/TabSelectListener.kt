/*
 * Opens the popup of a tab's custom view when that tab is tapped again, and does nothing on select
 * or unselect.
 */
package app.clean.ui

import android.view.View
import app.cleanup.ui.ExpandableTabView
import com.google.android.material.tabs.TabLayout

internal class TabSelectListener : TabLayout.OnTabSelectedListener {

    public override fun onTabReselected(tab: TabLayout.Tab?) {
        var view: View? = if (tab != null) tab.customView else null
        // A null tab or a tab without a custom view throws NullPointerException, and a custom view
        // that is not an ExpandableTabView fails the cast.
        if (view != null) {
            (view as ExpandableTabView).showPopup()
        } else {
            throw NullPointerException(byteArrayOf().decodeString(53))
        }
    }

    public override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    public override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
