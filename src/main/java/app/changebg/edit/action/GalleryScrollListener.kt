/*
 * Keeps the thumbnail list and its tabs in step with scrolling. A pending isEditing request on the
 * host is settled by bringing the item at currentIndex to the left edge. While isFromAlbum is set,
 * each scroll moves the tab whose stored position range contains the last visible item.
 */
package app.changebg.edit.action

import androidx.recyclerview.widget.RecyclerView
import app.download.cache.LogUtils as EventLogger
import app.common.strings.StringDecoder
import kr.galberia.BackgroundEditActivity

class GalleryScrollListener(val host: BackgroundEditActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (host.isEditing) {
            host.isEditing = false
            val p = host.layoutManager
            val x = host.currentIndex

            val f = p.findFirstVisibleItemPosition()
            val l = p.findLastVisibleItemPosition()
            if (x <= f) {
                recyclerView.scrollToPosition(x)
            } else if (x <= l) {
                // Children are indexed from the first visible item, so with f = 3 and x = 5 this
                // is child 2. Scrolling by its left offset brings it flush with the left edge.
                val n = recyclerView.getChildAt(x - f)
                recyclerView.smoothScrollBy(n.left, 0)
            } else {
                // Target lies past the visible range: jump there and align again on the next state change
                recyclerView.scrollToPosition(x)
                host.currentIndex = x
                host.isEditing = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (host.isFromAlbum) {
            val lm = host.layoutManager
            val lastPos = lm.findLastVisibleItemPosition()
            host.layoutManager.findFirstVisibleItemPosition()

            // Both bounds are exclusive: a range of [10, 20] matches last positions 11 to 19 only,
            // and the entry key is used directly as the tab index.
            host.cacheMapSelectedFrame.filter { it.value[0] < lastPos && it.value[1] > lastPos }.forEach {
                EventLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 245) + it.key)
                host.binding.thumbnailPanel.tabLayout.setScrollPosition(it.key, 0f, true, true)
            }
        }
    }
}
