/*
 * Feed item click listener that also receives ad items along with their view.
 */
package app.feed.adapter

import android.view.View
import app.ads.tabs.AdItem

/**
 * 信息流条目点击侦听，广/告条目另有点击回调
 */
interface AdListener : OnItemClickListener {

    fun onAdClick(item: AdItem, view: View)
}
