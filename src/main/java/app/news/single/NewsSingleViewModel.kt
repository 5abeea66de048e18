/*
 * Loads news pages for a tab, uses a cached list once when it matches the tab, and publishes
 * results to separate refresh and load-more listeners. A failed refresh falls back to a stored
 * history list. The page counter advances only on success, so a failed load-more asks for the same
 * page again. insertNewsItems splices key-pair entries into lists at page-size spacing, keeping
 * offset and initialLoad between calls so the spacing continues across pages; a refresh resets
 * both.
 */
package app.news.single

import app.ads.cpu.feed.createItemDecoration
import app.ads.cpu.feed.createStrategy
import app.autosize.lifecycle.base.BaseViewModel
import app.dp.model.DpKeyPair
import app.image.request.LogLevel
import app.image.request.RequestConfig
import app.logging.core.DpLogger
import app.media.model2.Resource
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.news.config.NewsConfigStrings
import app.tabs.fragment.model.TabItem
import java.util.concurrent.atomic.AtomicInteger
import support.observable.ListenerRegistry

class NewsSingleViewModel(
    private val repository: NewsConfigStrings
) : BaseViewModel() {

    val refreshResult = ListenerRegistry<Resource<List<TabItem>>>()
    val loadMoreResult = ListenerRegistry<Resource<List<TabItem>>>()

    /**
     * Last successfully loaded page; 0 means none yet, so the first load-more asks for page 1.
     */
    private val currentPage = AtomicInteger(0)

    fun loadNews(isRefresh: Boolean, tabId: String?) {
        launch {
            val page = if (isRefresh) 1 else currentPage.get() + 1
            val cacheManager = NewsCacheManager.getInstance()
            val newsService = NewsLoadManager.Instance

            // The cache counts for this tab only if both stored tab values match; any mismatch
            // forces a service load.
            val isDifferentTab = cacheManager.currentTabId != newsService.getLoadState() || tabId != cacheManager.cachedTabKey
            val hasReusableCache = !isDifferentTab && !cacheManager.cachedNews.isNullOrEmpty()
            var result = if (hasReusableCache) {
                DpLogger.LogHelper.info(
                    LogLevel.INFO,
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 71),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 179)
                )
                // The cache is cleared before it is returned, so it serves only one call and later
                // calls go to the service.
                cacheManager.cachedTabKey = null
                val cachedNewsList = cacheManager.cachedNews!!
                cacheManager.cachedNews = null
                Resource(0, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 234), cachedNewsList)
            } else {
                newsService.loadNews(tabId, page)
            }

            if (result.isSuccess) {
                currentPage.set(page)
            }

            if (isRefresh) {
                refreshResult.setValue(result)
                // History is only set when non-empty, so a failed refresh with no history leaves
                // the failed result as the last value.
                if (!result.isSuccess) loadHistory(tabId)
            } else {
                loadMoreResult.setValue(result)
            }
        }
    }

    private suspend fun loadHistory(tabId: String?) {
        val resolvedTabId = tabId ?: oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 165)
        val historyList = NewsLoadManager.getNewsService().loadNewsList(resolvedTabId)
        if (!historyList.isNullOrEmpty()) {
            refreshResult.setValue(
                Resource(0, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 234), historyList)
            )
        }
    }

    /**
     * Items since the last inserted entry that carry into the next call.
     */
    private var offset = 0
    private var initialLoad = true

    fun insertNewsItems(isRefresh: Boolean, newsList: List<Any>): List<Any> {
        if (!RequestConfig.getInstance().retryOnFailure) {
            val mutableNewsList = newsList.toMutableList()
            if (isRefresh) {
                initialLoad = true
                offset = 0
            }

            // With page size 3 and offset 0 the first entry goes at index 3; an offset equal to or
            // above the page size puts it at index 0.
            val targetIndex = (getPageSize() - offset).coerceAtLeast(0)

            // Insert an entry after every page-size run of items; the remainder carries over to the next call
            var currentIndex = targetIndex
            while (currentIndex < mutableNewsList.size) {
                mutableNewsList.add(
                    currentIndex,
                    DpKeyPair(
                        key = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 54),
                        ad = createStrategy(),
                        adView = createItemDecoration()
                    )
                )
                initialLoad = false
                // The page size is read after initialLoad is set to false, so after the first
                // entry the spacing switches to maxConcurrent, say 5: the next entry goes at index
                // 9.
                currentIndex = getPageSize() + (currentIndex + 1)
            }

            // Continuing the example with 8 items, size is 9 and currentIndex 9, so offset is 9 −
            // (9 − 5) = 5 and the next call inserts at index 0.
            offset = mutableNewsList.size - (currentIndex - getPageSize())
            return mutableNewsList
        }
        return newsList
    }

    fun getPageSize(): Int {
        // The first run uses priority as the spacing and later runs use maxConcurrent.
        return if (initialLoad) {
            RequestConfig.getInstance().priority
        } else {
            RequestConfig.getInstance().maxConcurrent
        }
    }
}
