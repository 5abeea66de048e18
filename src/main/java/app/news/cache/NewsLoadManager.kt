/*
 * Loads news for a channel or the hot list from one of two repositories and caches only first
 * pages. The repository is chosen per lookup from the status code of the peeked pending request;
 * loadNews looks it up separately for fetching and for saving.
 */
package app.news.cache

import app.ad.databinding.callback.News360Repository
import app.ad.databinding.callback.NewsBaiduImpl
import app.base.util.text.codec.StringDecoder.decodeString
import app.image.request.CacheKey
import app.image.request.RequestConfig
import app.logging.core.DpLogger
import app.media.model2.Resource
import app.tabs.fragment.model.TabItem
import news.repository.NewsRepository
import security.strings.TextDecoder

class NewsLoadManager {
    // Load state 1 selects the Baidu source, anything else the 360 source.
    fun getNewsService(): NewsRepository {
        return if (getLoadState() == 1) NewsBaiduImpl.getInstance() else News360Repository.instance
    }

    /**
     * Returns 0 when no request is pending, which routes getNewsService to the 360 source.
     */
    fun getLoadState(): Int {
        val peekPendingRequest = RequestConfig.getInstance()
            .peekPendingRequest()
        return peekPendingRequest?.statusCode ?: 0
    }

    suspend fun loadNews(channelId: String?, pageNum: Int): Resource<List<TabItem>> {
        // A null channelId means the hot list, so loadNews(null, 2) calls fetchHotNews(2) and
        // skips caching.
        val result = if (channelId != null) getNewsService().fetchChannelNews(
            channelId,
            pageNum
        )
        else getNewsService().fetchHotNews(pageNum)


        // Hot news has no channel, so it is cached under a fixed decoded key instead.
        val actualChannelId =
            channelId ?: decodeString(byteArrayOf(), 126)

        // Only the first page is written to the cache.
        if (pageNum == 1) {
            val dataToCache = result.data
            val saveResult = getNewsService().saveToCache(
                actualChannelId,
                dataToCache
            )
            DpLogger.info(
                CacheKey.instance,
                decodeString(byteArrayOf(), 186),
                decodeString(byteArrayOf(), 7) + saveResult
            )
        }

        return result
    }

    companion object {
        private val instance = lazy { NewsLoadManager() }
        val Instance: NewsLoadManager
            get() = instance.value

        /**
         * Forwards to the lazily created singleton, building it on first use.
         */
        fun getNewsService(): NewsRepository = Instance.getNewsService()

        init {
            TextDecoder.decode(byteArrayOf(), 90)
            decodeString(byteArrayOf(), 123)
        }
    }
}
