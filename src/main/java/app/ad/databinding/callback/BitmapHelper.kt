/*
 * Implements a news repository that fetches category lists and news feeds through a lazily created
 * network service, then wraps each outcome in a Resource holding a status code, a message and, on
 * success, a list. Each fetch runs on the IO dispatcher. It first reads a pending request config
 * from the shared RequestConfig and stops with code 1 if that config is null or does not match 0.
 * Network exceptions are caught and handled the same as a null response. Feed items get a
 * NewsItemBinder that later sets click listeners on header views, and caching depends on
 * RequestConfig's useMemoryCache flag, which is read again on every call.
 */
package app.ad.databinding.callback

import app.api.network.ApiFactory
import app.logging.core.DpLogger
import app.media.model2.Resource
import app.media.model2.Sink
import app.news.api.NewsApi
import news.repository.NewsRepository
import app.strings.cipher.StringCipher
import app.tabs.fragment.model.KeyValue
import app.tabs.fragment.model.TabItem
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strutil.codec.TextDecoder

class BitmapHelper : NewsRepository {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one BitmapHelper is built even when
         * several threads reach instance at the same time.
         */
        val repositoryFactory = lazy { BitmapHelper() }

        val instance: BitmapHelper
            get() = repositoryFactory.value

        /**
         * Runs once, when the companion is first initialized; the decoded value is not kept.
         */
        init {
            StringCipher.decode(byteArrayOf(), 15)
        }
    }

    /**
     * The service is created on the first getApi call, not when the helper is constructed, and the
     * cast assumes createService returns a NewsApi.
     */
    private val apiLazy = lazy {
        ApiFactory.createService(StringCipher.decode(byteArrayOf(), 61), NewsApi::class.java, null) as NewsApi
    }

    private fun getApi() = apiLazy.value

    // Code 1 marks a failed or empty result, code 0 a loaded list
    fun toLoadResult(response: HttpResponseWarp<DataWrap<List<News>>>?): Resource<List<TabItem>> {
        // Callers pass null both for a missing body and for a caught network exception, so both
        // give code 1 and no list.
        if (response == null) {
            return Resource(
                1,
                TextDecoder.decode(byteArrayOf(), 64)
            )
        }

        // Either wrapper level can be null; a null or empty list also gives code 1.
        val rawList = response.data?.data
        if (rawList.isNullOrEmpty()) {
            return Resource(
                1,
                StringCipher.decode(byteArrayOf(), 10)
            )
        }

        // Fields are copied under other names: the news title goes into url, timestamp into
        // iconUrl, the article url into extra, and title is left blank.
        val parsedList = ArrayList<TabItem>()
        for (item in rawList) {
            val viewModel = TabItem()
            viewModel.url = item.title
            viewModel.title = ""
            viewModel.subtitle = item.from
            viewModel.iconUrl = item.timestamp
            viewModel.tags = item.imageUrls
            viewModel.extra = item.url
            viewModel.actionType = TextDecoder.decode(byteArrayOf(), 150)
            viewModel.callback = NewsItemBinder(viewModel)

            // An item with, say, two image urls gets type 1; null or empty imageUrls gives 0.
            viewModel.type = if ((viewModel.tags?.size ?: 0) > 0) 1 else 0
            parsedList.add(viewModel)
        }

        // Every raw item is converted, so a code 0 result here always has a non-empty list.
        return Resource(0, StringCipher.decode(byteArrayOf(), 234), parsedList)
    }

    // Cache file named by the md5 of the key, inside a sub directory of the cache directory
    fun cacheFileFor(str: String): java.io.File {
        val md5Str = app.files.util.FileCache.hashString(str)
        // Only builds paths, so neither the directory nor the file is created here, and the same
        // key always maps to the same file.
        val baseDir = java.io.File(app.files.util.FileCache.getCacheDirectory(app.files.util.AppContext.context), TextDecoder.decode(byteArrayOf(), 173))
        return java.io.File(baseDir, md5Str)
    }

    override suspend fun loadNewsTab(networkType: Int): Resource<List<KeyValue>> =
        withContext(Dispatchers.IO) {
            val config = app.image.request.RequestConfig.getInstance().peekPendingRequest()
            // Without a config no request is made at all.
            if (config == null) {
                return@withContext Resource(1, TextDecoder.decode(byteArrayOf(), 140))
            }

            if (!config.matches(0)) {
                return@withContext Resource(1, TextDecoder.decode(byteArrayOf(), 11))
            }

            val response = try {
                // execute blocks the calling thread, which is why the whole body runs on
                // Dispatchers.IO; any Throwable is printed and turned into null.
                getApi().fetchNewsCategories(config.tag, config.summary, config.detail, config.message, config.code).execute().body()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            if (response == null) {
                return@withContext Resource(1, StringCipher.decode(byteArrayOf(), 235))
            }

            val rawList = response.data
            if (rawList.isNullOrEmpty()) {
                return@withContext Resource(1, TextDecoder.decode(byteArrayOf(), 148))
            }

            val parsedList = ArrayList<KeyValue>()
            for (item in rawList) {
                // Unavailable categories are dropped, so if none are available the result is code
                // 0 with an empty list.
                if (item.available) {
                    parsedList.add(KeyValue(item.name, item.c))
                }
            }

            Resource(0, StringCipher.decode(byteArrayOf(), 234), parsedList)
        }

    override suspend fun fetchChannelNews(channelId: String, networkType: Int): Resource<List<TabItem>> =
        withContext(Dispatchers.IO) {
            val config = app.image.request.RequestConfig.getInstance().peekPendingRequest()
            if (config == null) {
                return@withContext Resource(1, StringCipher.decode(byteArrayOf(), 178))
            }

            if (!config.matches(0)) {
                return@withContext Resource(1, StringCipher.decode(byteArrayOf(), 244))
            }

            val response = try {
                // Same request as the hot feed, plus channelId placed between summary and detail.
                getApi().fetchNewsMessages(
                    config.tag,
                    config.summary,
                    channelId,
                    config.detail,
                    config.message,
                    config.code
                ).execute().body() as HttpResponseWarp<DataWrap<List<News>>>?
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            toLoadResult(response)
        }

    override suspend fun saveToCache(cacheKey: String, data: List<TabItem>?): Boolean {
        // The flag is read on each call, so a change takes effect on the next save.
        val cache = app.image.request.RequestConfig.getInstance().useMemoryCache
        DpLogger.info(app.image.request.LogLevel.INFO, TextDecoder.decode(byteArrayOf(), 21), StringCipher.decode(byteArrayOf(), 186) + cache + TextDecoder.decode(byteArrayOf(), 83) + (data?.size ?: 0))

        // Returns false when caching is off or data is null, but an empty list is still written.
        if (!cache) return false
        if (data == null) return false

        return withContext(Dispatchers.IO) { writeToCache(data, this@BitmapHelper, cacheKey) }
    }

    override suspend fun loadNewsList(cacheKey: String): List<TabItem>? {
        val cache = app.image.request.RequestConfig.getInstance().useMemoryCache
        DpLogger.info(app.image.request.LogLevel.INFO, StringCipher.decode(byteArrayOf(), 249), TextDecoder.decode(byteArrayOf(), 236) + cache)

        // With caching off this returns null, the same result a caller gets when nothing is
        // cached.
        if (!cache) return null

        return withContext(Dispatchers.IO) { readFromCache(this@BitmapHelper, cacheKey) }
    }

    override suspend fun fetchHotNews(networkType: Int): Resource<List<TabItem>> =
        withContext(Dispatchers.IO) {
            val config = app.image.request.RequestConfig.getInstance().peekPendingRequest()
            if (config == null) {
                return@withContext Resource(1, TextDecoder.decode(byteArrayOf(), 218))
            }

            if (!config.matches(0)) {
                return@withContext Resource(1, StringCipher.decode(byteArrayOf(), 229))
            }

            val response = try {
                getApi().fetchNewsFeed(
                    config.tag,
                    config.summary,
                    config.detail,
                    config.message,
                    config.code
                ).execute().body() as HttpResponseWarp<DataWrap<List<News>>>?
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            toLoadResult(response)
        }

    class NewsItemBinder(@JvmField val item: TabItem) : Sink<app.tabs.fragment.model.ViewSnapshot> {
        var currentId = ""
        @JvmField var context: android.content.Context = app.files.util.AppContext.context
        /**
         * currentId is read on first access, so touching lazyStore before accept fixes the handler
         * for an empty id.
         */
        @JvmField val lazyStore = lazy { app.image.request.RequestConfig.getInstance().getHandler(currentId) }

        /**
         * One listener instance is shared by all header views of this item.
         */
        val clickListener = AdCloseClickListener(this)

        override fun accept(value: app.tabs.fragment.model.ViewSnapshot?) {
            // The non-null cast throws if value is null.
            val snapshot = value as app.tabs.fragment.model.ViewSnapshot
            currentId = snapshot.title
            context = snapshot.anchor.context

            // A later accept call overwrites these listeners with the same instance and updates
            // currentId and context.
            for (headerView in snapshot.headerViews) {
                headerView.setOnClickListener(clickListener)
            }
        }
    }
}
