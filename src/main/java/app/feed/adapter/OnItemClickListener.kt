/*
 * Single-method callback that receives the clicked AdItem and its row view.
 */
package app.feed.adapter

import android.view.View
import app.ads.tabs.AdItem

fun interface OnItemClickListener {

    fun onItemClick(item: AdItem, view: View)

}
