/*
 * A tab header showing a title and an arrow icon, which owns a SortPopupWindow listing the tab's
 * Setting items. setupWithTabLayout fills the title and the popup's list, and showPopup opens that
 * popup under the view and turns the arrow up, so a tab should be bound first.
 */
package app.cleanup.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.mine.model.Setting
import app.cleanup.res.R
import app.core.base.di.dagger.holder.baseAppComponent

class ExpandableTabView(context: Context) : LinearLayout(context) {

    var nameView: TextView? = null
    var expandIcon: ImageView? = null
    var popupWindow: SortPopupWindow? = null
    var tab: TabItem? = null

    data class TabItem(
        var title: String,
        var items: List<Setting>
    )

    init {
        /**
         * With attachToRoot true the layout's children join this LinearLayout, so the lookups
         * below search it.
         */
        LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true).apply {
            nameView = findViewById(R.id.tab_name)
            expandIcon = findViewById(R.id.expand_icon)
        }

        // Initialize popup window
        popupWindow = SortPopupWindow(context).apply {
            setOnDismissListener(DismissHandler(this@ExpandableTabView))
        }
    }

    /**
     * A null tab clears the title and leaves the popup's earlier items in place.
     */
    fun setupWithTabLayout(tab: TabItem?) {
        this.tab = tab
        nameView?.text = tab?.title
        
        // Set tab items to popup
        tab?.items?.let { items ->
            popupWindow?.adapter?.apply {
                this.items = items
                notifyDataSetChanged()
            }
        }
    }

    fun showPopup() {
        // 18dp vertical offset converted to pixels
        popupWindow?.showAsDropDown(this, 0, (baseAppComponent.context().resources.displayMetrics.density * 18f + 0.5f).toInt())
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }
}
