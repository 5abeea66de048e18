/*
 * Click listener for the thumbnail list. Clicking a position other than the host's current
 * selection does several things: it records analytics with the item's name, stores the position on
 * both the adapter and the host, and redraws the list. It also pushes the item's url and name into
 * the view model. Clicking the already selected item only logs.
 */
package app.changebg.edit.action

import android.view.View
import app.core.util.text.codec.StringDecoder
import app.download.cache.LogUtils
import app.gallery.adapter.ThumbnailAdapter
import app.proxy.startup.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kr.galberia.BackgroundEditActivity
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class TabItemClickListener(private val host: BackgroundEditActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LogUtils.logger.log(StringDecoder.decode(byteArrayOf(), 103) + position)

        // Repeat clicks on the current item skip the rest, because the stored position is compared
        // before it is overwritten.
        if (host.selectedPosition != position) {
            EventDispatcher.EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 248))
            EventDispatcher.dispatch(
                StringDecoder.decode(byteArrayOf(), 169),
                mapOf(o0oOOoOO.oo0OOoo(byteArrayOf(), 232) to host.items[position].name),
            )
            (adapter as ThumbnailAdapter).selectedPosition = position
            host.selectedPosition = position

            // 通知适配器数据已更改
            adapter.notifyDataSetChanged()

            // 刷新
            host.editViewModel.errorText.update(host.items[position].url)
            host.editViewModel.selectedName.update(host.items[position].name)
        }
    }
}
