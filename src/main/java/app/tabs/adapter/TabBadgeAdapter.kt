/*
 * Feeds a view pager with fragments taken from a list of tab items, which update replaces
 * wholesale before notifying the pager.
 */
package app.tabs.adapter

import android.os.Parcelable
import app.tabs.ui.item.TabItem
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

class TabBadgeAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, 1 /* resume only the current fragment */) {

    val items = mutableListOf<TabItem>()

    fun update(tabItems: List<TabItem>?) {
        items.clear()
        // Null or empty input leaves the list empty, so the pager shows no pages.
        if (!tabItems.isNullOrEmpty()) {
            items += tabItems
        }
        notifyDataSetChanged()
    }

    // POSITION_NONE: every page is rebuilt after an update
    override fun getItemPosition(`object`: Any): Int = -2

    override fun getCount(): Int = items.size

    /**
     * Throws a NullPointerException if the item has no fragment.
     */
    override fun getItem(position: Int): Fragment = items[position].fragment!!

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Do nothing
    }
}
