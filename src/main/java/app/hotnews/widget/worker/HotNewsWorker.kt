/*
 * Loads the hot-news list off the main thread, trims it, stores it in the shared widget state and
 * then redraws the widgets. doWork runs these steps in order: fetch on Dispatchers.IO, write the
 * state, then call update and refreshList on Dispatchers.Main, so the redraw reads the new items.
 */
package app.hotnews.widget.worker

import app.lib.text.codec.cipher.StringCipher
import app.image.request.CacheKey
import app.tabs.fragment.model.TabItem
import app.logging.core.DpLogger
import app.monitor.api.flags.FlagDefaults
import app.hotnews.holder.WidgetHelperHolder
import app.hotnews.widget.AppWidgetUpdater
import app.ad.databinding.callback.CpuNewsLoader
import app.ad.databinding.callback.loadHot
import codec.text.StringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : FlagDefaults() {

    /**
     * Always ten minutes (600,000 ms), whatever i is.
     */
    override fun delayFor(i: Int): Long {
        return WidgetHelperHolder.getInstance().let {
            10 * 60 * 1000L
        }
    }

    override suspend fun doWork(): Boolean {
        DpLogger.LogHelper.info(CacheKey.instance, StringDecoder.decodeString(byteArrayOf(34, 120, 38), 54), StringCipher.decode(byteArrayOf(49, 100, 16, 126), 50))
        var source = CpuNewsLoader.getInstance()
        val result = withContext(Dispatchers.IO) { source.loadHot() }
        var items: List<TabItem>? = result.data
        // the widget shows at most 8 entries
        if (items?.size ?: 0 > 8) {
            // For example, 12 items keep indices 0 to 7, while a null list counts as size 0 and
            // stays null.
            items = items?.subList(0, 8)
        }
        HotWidgetProvider.getWidgetState().let {
            if (items?.isNotEmpty() == true) {
                // A non-empty list selects page 3, and an empty or null list selects page 2.
                it.pageNum = 3
            } else {
                it.pageNum = 2
            }
            it.items = items
            // Falls back to an empty subtitle when there are no items.
            it.subtitle = items?.getOrNull(0)?.key ?: ""
        }
        withContext(Dispatchers.Main) {
            AppWidgetUpdater.update()
            AppWidgetUpdater.refreshList()
        }
        return true
    }
}
