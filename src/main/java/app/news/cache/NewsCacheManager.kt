/*
 * Keeps one shared in-memory copy of the news tab list and the first news page for the first tab.
 * load starts refreshIfStale on an IO coroutine. That function refreshes only when the load
 * state's tab id differs from currentTabId or the saved timestamp is older than the request
 * timeout. It calls cacheTab and then cache, and a refresh counts as successful only if both
 * return non-empty lists. On success it records currentTabId and saves the time, then passes the
 * Boolean result to the callback.
 */
package app.news.cache

import app.files.util.PrefsStore
import app.image.request.RequestConfig
import app.logging.core.DpLogger
import app.logging.ext.error
import app.logging.ext.info
import app.media.model2.Sink
import app.tabs.fragment.model.KeyValue
import app.tabs.fragment.model.TabItem
import app.text.BuilderDecoder
import app.text.StringDecoder
import app.text.helpers.StringHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager private constructor() {

    /**
     * Stays -1 until a refresh fully succeeds, so a failed refresh leaves the old id and the next
     * call tries again.
     */
    var currentTabId = -1
    var cachedTabs: List<KeyValue>? = null
    var cachedTabKey: String? = null
    var cachedNews: List<TabItem>? = null

    private val loading = AtomicBoolean(false)

    /**
     * Returns cachedTabs only when tabId equals currentTabId and a list is held; otherwise fetches
     * tab page 0. Null or empty results are returned but do not replace the previous cachedTabs.
     */
    suspend fun cacheTab(tabId: Int): List<KeyValue>? {
        return if (tabId != currentTabId || cachedTabs == null) {
            NewsLoadManager.Instance.getNewsService().loadNewsTab(0).let { tabs ->
                if (!tabs.data.isNullOrEmpty()) {
                    cachedTabs = tabs.data
                }
                tabs.data
            }
        } else {
            cachedTabs
        }
    }

    /**
     * The reuse check compares only tabId, not key, so a matching tabId returns cachedNews even
     * for a different key. Only a non-empty page 1 replaces cachedNews and cachedTabKey.
     */
    suspend fun cache(tabId: Int, key: String): List<TabItem>? {
        return if (tabId != currentTabId || cachedNews == null) {
            NewsLoadManager.Instance.loadNews(key, 1).let { news ->
                if (news?.data?.isNotEmpty() == true) {
                    cachedTabKey = key
                    cachedNews = news?.data
                }
                news?.data
            }
        } else {
            cachedNews
        }
    }

    /**
     * While a refresh is marked as loading, this returns without invoking the callback; otherwise
     * the callback runs on an IO thread.
     */
    fun load(callback: Sink<Boolean>?) {
        if (loading.get()) {
            DpLogger.info(
                StringHelpers.decode(byteArrayOf(), 28),
                StringHelpers.decode(byteArrayOf(), 244)
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val result = refreshIfStale(this@NewsCacheManager)
            callback?.accept(result)
        }
    }

    companion object {

        /**
         * Created once on first access; getInstance returns this same object.
         */
        val INSTANCE: NewsCacheManager by lazy { NewsCacheManager() }

        fun getInstance(): NewsCacheManager = INSTANCE

        init {
            StringDecoder.decode(byteArrayOf(), 217)
            StringDecoder.decode(byteArrayOf(), 59)
        }

        private suspend fun refreshIfStale(cacheManager: NewsCacheManager): Boolean {
            DpLogger.info(
                StringHelpers.decode(byteArrayOf(), 136),
                StringDecoder.decode(byteArrayOf(), 228)
            )
            cacheManager.loading.set(true)

            val tabId = NewsLoadManager.Instance.getLoadState()
            val tabCacheTime = Date().time
            // If no time was ever saved, the default 0 makes the difference equal the current
            // epoch milliseconds.
            val tabCacheDiff = tabCacheTime - PrefsStore.prefs
                .getLong(
                    StringDecoder.decode(byteArrayOf(), 104),
                    0
                )
            val staleAfter = RequestConfig.getInstance().timeoutMs
            var pass = false
            // Skip the refresh while the tab id is unchanged and the cache is still fresh
            if (tabId == cacheManager.currentTabId && tabCacheDiff < staleAfter) {
                DpLogger.error(
                    StringDecoder.decode(byteArrayOf(), 132),
                    BuilderDecoder.decode(
                        byteArrayOf(), 182,
                        StringBuilder()
                            .append(StringHelpers.decode(byteArrayOf(), 238)).append(tabCacheDiff)
                            .append(StringDecoder.decode(byteArrayOf(), 194)).append(staleAfter)
                    )
                )
            } else {
                val tabList = cacheManager.cacheTab(tabId)
                pass = tabList?.isNotEmpty() ?: false
                if (pass) {
                    // The non-null assertion holds because pass is true only for a non-empty list.
                    // The first tab's value becomes the news key.
                    val tabKey = tabList!![0].value
                    pass = !cacheManager.cache(tabId, tabKey).isNullOrEmpty()
                    if (pass) {
                        // Updated only after both lists load, so the saved time always pairs with
                        // a complete cache.
                        cacheManager.currentTabId = tabId
                        PrefsStore.put(StringDecoder.decode(byteArrayOf(), 114), Date().time)
                    }
                } else {
                    DpLogger.error(
                        StringDecoder.decode(byteArrayOf(), 52),
                        StringHelpers.decode(byteArrayOf(), 138)
                    )
                }
            }
            cacheManager.loading.set(false)
            DpLogger.info(
                StringDecoder.decode(byteArrayOf(), 147),
                StringHelpers.decode(byteArrayOf(), 123) + pass
            )
            return pass
        }
    }
}
