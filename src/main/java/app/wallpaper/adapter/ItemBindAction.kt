/*
 * Handles a click on a card row by passing the bound item's region to the adapter's listener.
 */
package app.wallpaper.adapter

import android.view.View

import app.download.cache.LogUtils
import app.device.parcel.DeviceInfo
import app.core.text.codec.StringCodec

internal class ItemBindAction(val adapter: ChangeBgAdapter, val holder: CardItemHolder, val item: DeviceInfo) : (View) -> Unit {
    override fun invoke(view: View) {
        val position = holder.adapterPosition
        LogUtils.logger.d(StringCodec.decode(byteArrayOf(), 12) + position)
        // adapterPosition is -1 once the holder is no longer bound, so such clicks are dropped;
        // clicks on items with an empty label are dropped too.
        if (position >= 0 && item.label.isNotEmpty()) {
            adapter.listener.onItemClick(view, position, item.region)
        }
    }
}
