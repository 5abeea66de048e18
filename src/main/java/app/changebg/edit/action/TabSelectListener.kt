/*
 * Tab listener that acts only on selection. It records an event, dispatches the tab's tag when the
 * tab is non-null, and clears the host's isFromAlbum flag. It then scrolls the thumbnail list,
 * without animation, to the first stored position for the tab's index in
 * host.cacheMapSelectedFrame. Unselect and reselect do nothing.
 */
package app.changebg.edit.action

import app.core.util.text.codec.StringDecoder
import app.download.cache.LogUtils
import app.proxy.startup.EventDispatcher
import com.google.android.material.tabs.TabLayout
import kr.galberia.BackgroundEditActivity
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class TabSelectListener(private val host: BackgroundEditActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.EventTracker.onEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 143))
        if (tab != null) {
            EventDispatcher.dispatch(
                o0oOOoOO.oo0OOoo(byteArrayOf(), 218),
                mapOf(StringDecoder.decode(byteArrayOf(), 39) to tab.tag.toString()),
            )
        }
        // A null tab gets past the guarded dispatch, but the position read that follows throws
        // NullPointerException after this flag is already false.
        host.isFromAlbum = false

        // 获取当前选中的标签
        val position = tab?.position!!
        LogUtils.logger.log("")

        // Map keys are unique, so this keeps at most one entry and the loop runs zero or one
        // times; with no entry for the index, nothing scrolls.
        val cachedViews = host.cacheMapSelectedFrame.filterKeys { it == position }

        // 滚动到该标签对应的位置
        for ((_, positions) in cachedViews) {
            // Only index 0 is read, so each stored value must hold at least one element.
            LogUtils.logger.log(StringDecoder.decode(byteArrayOf(), 169) + positions[0])

            // 立即滚动到指定位置（无动画）
            host.binding.thumbnailPanel.thumbnailRecycleView.scrollToPosition(positions[0])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Called when a tab is unselected
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Called when a tab is reselected
    }

}
