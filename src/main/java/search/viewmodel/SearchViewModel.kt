/*
 * Holds the search screen's state: a result LiveData of hotword lists mapped into a one-item
 * CompressResult for the UI, and a suspend loader that serves cached hotwords and refreshes them
 * from the hotspot API when the cache is missing or older than one hour. Non-empty network results
 * replace the cached ones and are written back to the cache in viewModelScope. openSearchResult
 * posts the keyword to messageEvent, records a tracking event and shows a SearchResultFragment on
 * the hosting activity.
 */
package search.viewmodel

import StringDecoder.event.ListenerRegistry
import StringDecoder.strings.StringCodec
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.proxy.startup.EventTracker
import app.base.core.common.arch.host.ActivityHost
import app.base.core.common.arch.mvvm.viewmodel.BaseViewModel
import app.compress.result.CompressResult
import app.base.core.common.arch.result.ResultLiveData
import app.base.core.common.cache.store.dispatch.DispatcherHolder
import app.base.core.common.cache.store.loadHotwordsCache
import app.base.core.common.cache.store.saveHotwordsCache
import app.base.core.common.state.loading.LoadingStates
import quavilor.hotspot.api.ApiHolder
import quavilor.hotspot.api.HotWord
import app.support.call.outline.StringCallHelper
import app.support.text.codec.impl.TextCodec
import async.await.await
import async.await.mode.AwaitMode
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import quavilor.searching.SearchingPageActivity
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.json.gson.GsonUtil

class SearchViewModel : BaseViewModel() {
    val hotwordsSource = ResultLiveData<List<SearchKeyItem>>()

    /**
     * Success is checked before loading, and only a non-empty list counts; its first item alone is
     * shown. A null result, a failure or an empty success all become an ErrorResult with an empty
     * message and a blank SearchKeyItem.
     */
    val hotwordsState: LiveData<CompressResult<SearchKeyItem>> = Transformations.map(hotwordsSource) { result ->
        when {
            result == null -> {
                CompressResult.ErrorResult("", SearchKeyItem())
            }
            result.isSuccess() && result.data?.isNotEmpty() == true -> {
                CompressResult.SuccessResult(result.data!!.first())
            }
            result.isLoading() -> {
                CompressResult.LoadingResult(SearchKeyItem())
            }
            else -> {
                CompressResult.ErrorResult("", SearchKeyItem())
            }
        }
    }

    /**
     * The getter calls LoadingStates.create on every read rather than keeping one stored value.
     */
    val loadingState: LoadingStates.LoadingState
        get() = LoadingStates.create(StringCodec.decode(byteArrayOf(), 20))

    val messageEvent = ListenerRegistry<CharSequence>()


    suspend fun fetchHotwords(): List<SearchKeyItem> {
        val cacheKey = StringCodec.decode(byteArrayOf(), 122)
        val io = DispatcherHolder.get().io

        val cachedResponse = withContext(io) { loadHotwordsCache(cacheKey) }
        val (hotwords, shouldFetchNetwork) = if (cachedResponse != null) {
            // Because abs is used, a timestamp more than an hour in the future also counts as
            // expired. For example, a cache saved 90 minutes ago gives 5,400,000 ms, which is over
            // 3,600,000, so the network is queried.
            val isCacheExpired = abs(System.currentTimeMillis() - cachedResponse.timestamp) > TimeUnit.HOURS.toMillis(1L)
            GsonUtil.fromJson(cachedResponse.json, HotWord::class.java) to isCacheExpired
        } else {
            null to true
        }

        var netHotwords: List<HotWord>? = hotwords // 默认使用缓存数据
        if (shouldFetchNetwork) {
            var hasError = false
            // A thrown exception shows an error and yields an empty list, and hasError then skips
            // the empty-result branch so only one error is shown.
            netHotwords = try {
                val response = ApiHolder.hotspotApi.value.fetchHotspot().await(AwaitMode.FIRST)
                response.result?.topwords
            } catch (e: Exception) {
                loadingState.showError(e, TextCodec.decode(byteArrayOf(), 246))
                hasError = true
                emptyList()
            }

            if (!hasError) {
                // A null or empty reply shows an error and leaves the cache untouched, so the
                // return below falls back to the cached hotwords.
                if (netHotwords.isNullOrEmpty()) {
                    loadingState.showError(
                        StringCodec.decode(byteArrayOf(), 45)
                    )
                    netHotwords = emptyList()
                } else {
                    // Copying to a val gives the lambda a stable non-null reference, since the var
                    // netHotwords cannot be smart-cast inside it.
                    val hotwordList = netHotwords
                    // The save is launched without being awaited, so fetchHotwords can return
                    // before the cache is written.
                    viewModelScope.launch {
                        // 保存到缓存中去
                        val holder = DispatcherHolder.get()
                        val json = GsonUtil.gson().toJson(hotwordList)
                        withContext(holder.io) { saveHotwordsCache(cacheKey, json) }
                    }
                }
            }
        }

        // 网络热词为空时回退到缓存热词
        return (netHotwords?.takeIf { it.isNotEmpty() } ?: hotwords)
            ?.map { SearchKeyItem(it.keyword) }
            ?: emptyList()
    }

    fun openSearchResult(
        keyword: String,
        activityHost: ActivityHost
    ) {
        // The keyword is posted before the host cast, so listeners receive it even when no
        // fragment is shown.
        messageEvent.post(keyword)

        val activity = activityHost as SearchingPageActivity?
        if (activity != null) {
            // The fallback replaces an empty keyword only in the tracking parameters; the fragment
            // still receives the original keyword.
            val mKeyword = keyword.ifEmpty { TextCodec.decode(byteArrayOf(), 39) }
            val params = StringCallHelper.newParamMap(byteArrayOf(), 188, mKeyword)
            params.put(TextCodec.decode(byteArrayOf(), 28), mKeyword)
            StringCallHelper.trackEvent(byteArrayOf(), 70, EventTracker, params)
            activity.showFragment(SearchResultFragment.newInstance(keyword))
        }
    }

    companion object {
        /**
         * Runs once when the class is initialized, and the decoded value is discarded.
         */
        init {
            // 类加载时执行一次解码
            StringCodec.decode(byteArrayOf(), 119)
        }
    }
}
