package app.ads.tabs

import android.view.View

interface ViewEventHandler {

    /**
     * 点击事件分发
     * @param item
     * @param view
     */
    fun onItemClick(item: AdItem, view: View)

}
