/*
 * Supplies news tabs and feed items from the Baidu content SDK behind the NewsRepository
 * interface, through one lazily created shared instance. Tab lists are fixed key/value pairs
 * chosen by type. Feed fetches first check the pending RequestConfig, then turn the SDK's
 * callback-based load into a suspending call on the IO dispatcher. When the config's memory cache
 * flag is on, fetched lists can be held per key in a process-wide map of weak references, so a
 * cached list may disappear once nothing else refers to it.
 */
package app.ad.databinding.callback

import app.ads.cpu.feed.CpuAdLoader.CpuAdLoadListener
import app.core.strings.codec.text.StringDecoder
import app.files.util.AppContext
import app.files.util.PrefsStore
import app.image.request.RequestConfig
import app.media.model2.Resource
import app.tabs.fragment.model.KeyValue
import app.tabs.fragment.model.TabItem
import com.app.core.tabs.fragment.util.NewsUtility
import base.strings.TextDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.repository.NewsRepository

class NewsBaiduImpl : NewsRepository {
    
    companion object {
        /**
         * By default, lazy builds this once, on the first getInstance call, and synchronizes that
         * first build across threads.
         */
        private val instance by lazy { NewsBaiduImpl() }

        /**
         * Its value is the channel key that fetchHotNews passes to fetchChannelNews.
         */
        val defaultConfig = KeyValue(
            StringDecoder.decode(byteArrayOf(), 179),
            TextDecoder.decode(byteArrayOf(), 69)
        )
        /**
         * Shared by every instance. Each entry holds its list only weakly, so the garbage
         * collector can clear it and a later read then finds null.
         */
        val listCache = HashMap<String, WeakReference<List<TabItem>>>()

        init {
            // Decoded once at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 145)
        }
        
        fun getInstance(): NewsRepository = instance
    }
    
    init {
        // Runs in the constructor, so the SDK permission flags are set before any load made
        // through this instance.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }
    
    /**
     * Builds the result locally with no network call. Type 0 yields twelve pairs, type 2 yields
     * eight, and any other type yields an empty list, still with code 0.
     */
    override suspend fun loadNewsTab(type: Int): Resource<List<KeyValue>> {
        val data = ArrayList<KeyValue>()
        when (type) {
            0 -> {

                data.add(KeyValue(TextDecoder.decode(byteArrayOf(), 89), TextDecoder.decode(byteArrayOf(), 85)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 209), StringDecoder.decode(byteArrayOf(), 131)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 99)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 171)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 54)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 197), TextDecoder.decode(byteArrayOf(), 23)))
                data.add(KeyValue(TextDecoder.decode(byteArrayOf(), 20), TextDecoder.decode(byteArrayOf(), 71)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 185)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 41)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 144), TextDecoder.decode(byteArrayOf(), 8)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 230), TextDecoder.decode(byteArrayOf(), 147)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 113)))
            }
            2 -> {

                data.add(KeyValue(TextDecoder.decode(byteArrayOf(), 99), TextDecoder.decode(byteArrayOf(), 8)))
                data.add(KeyValue(TextDecoder.decode(byteArrayOf(), 183), TextDecoder.decode(byteArrayOf(), 236)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 233), TextDecoder.decode(byteArrayOf(), 53)))
                data.add(KeyValue(TextDecoder.decode(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 252)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 115), TextDecoder.decode(byteArrayOf(), 198)))
                data.add(KeyValue(StringDecoder.decode(byteArrayOf(), 58), TextDecoder.decode(byteArrayOf(), 155)))
                data.add(KeyValue(TextDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 87)))
                data.add(KeyValue(TextDecoder.decode(byteArrayOf(), 57), StringDecoder.decode(byteArrayOf(), 216)))
            }
        }
        // Code 0 here marks success, while fetchChannelNews uses code 1 for each of its failure
        // results.
        return Resource(0, StringDecoder.decode(byteArrayOf(), 234), data)
    }
    
    override suspend fun fetchChannelNews(key: String, count: Int): Resource<List<TabItem>> = withContext(Dispatchers.IO){

        // The pending config gates the load. If it is missing, doesn't match 1, or has an empty
        // value, a code-1 Resource is returned before the SDK is touched.
        val config = RequestConfig.getInstance().peekPendingRequest()
        when {
            config == null -> {
                Resource(1, StringDecoder.decode(byteArrayOf(), 81))
            }
            !config.matches(1) -> {
                Resource(1, StringDecoder.decode(byteArrayOf(), 82))
            }
            config.value.count() == 0 -> {
                Resource(1, TextDecoder.decode(byteArrayOf(), 47))
            }
            else -> {
                // A non-numeric key such as "abc" falls back to channel 1022, while "1001" is used
                // as channel 1001.
                val id = key.toIntOrNull() ?: 1022
                // The continuation is handed to ResumeConsumer through the load listener, so this
                // coroutine resumes only when that listener resumes it. A null result becomes a
                // code-1 Resource.
                suspendCoroutine<Resource<List<TabItem>>?> { co->
                    val listener = CpuAdLoadListener(ResumeConsumer<TabItem>(co))
                    val cpuAdManager = NativeCPUManager(AppContext.context, config.value, listener)
                    val request = CPUAdRequest.Builder().also { builder ->
                        builder.setDownloadAppConfirmPolicy(1)
                        // Reuse the stored user id, or create and store a new 16-character one.
                        val userId = PrefsStore.getString(StringDecoder.decode(byteArrayOf(), 148))
                            .ifEmpty {
                                UUID.randomUUID().toString().replace(TextDecoder.decode(byteArrayOf(), 203), "").substring(0, 16).also { str->
                                    PrefsStore.put(TextDecoder.decode(byteArrayOf(), 39), str)
                                }
                            }
                        builder.setCustomUserId(userId)
                        // Setting 0 maps to REGULAR, 1 to LARGE and 2 to EXTRA_LARGE. Any other
                        // value, such as 5 or -1, also falls back to REGULAR.
                        val size = NewsUtility.obtainSettings().getByFontSize()
                        builder.setLpFontSize(
                            when (size) {
                                0 -> CpuLpFontSize.REGULAR
                                1 -> CpuLpFontSize.LARGE
                                2 -> CpuLpFontSize.EXTRA_LARGE
                                else -> CpuLpFontSize.REGULAR
                            }
                        )
                    }.build()
                    // The request parameters and the 10000 ms timeout are applied before loadAd
                    // starts the request for count items on channel id.
                    cpuAdManager.setRequestParameter(request)
                    cpuAdManager.setRequestTimeoutMillis(10000)
                    cpuAdManager.loadAd(count, id, true)
                } ?: Resource(1, TextDecoder.decode(byteArrayOf(), 181))
            }
        }
    }
    
    /**
     * Uses the same path as a channel fetch, so defaultConfig.value goes through the same numeric
     * parsing and 1022 fallback.
     */
    override suspend fun fetchHotNews(count: Int): Resource<List<TabItem>> = fetchChannelNews(defaultConfig.value, count)
    
    override suspend fun saveToCache(key: String, list: List<TabItem>?): Boolean {
        // Returns false and stores nothing when the cache flag is off or the list is null. Saving
        // under an existing key replaces the earlier reference.
        return if (RequestConfig.getInstance().useMemoryCache && list != null) {
            listCache[key] = WeakReference(list)
            true
        } else false
    }
    
    override suspend fun loadNewsList(key: String): List<TabItem>? {
        // Returns null when the flag is off, the key is absent, or the list was collected, and
        // callers cannot tell these cases apart.
        return if (RequestConfig.getInstance().useMemoryCache)
            listCache[key]?.get() else null
    }

}
