/*
 * Loads hot-news pages from a service on the IO dispatcher and splices ad entries into feed lists.
 * loadNews posts each page to refreshResults or loadMoreResults, while insertAds keeps ad spacing
 * across pages through adOffset and firstPage, which a refresh resets.
 */
package app.news.hot

import app.ads.cpu.feed.createItemDecoration
import app.ads.cpu.feed.createStrategy
import app.autosize.lifecycle.base.BaseViewModel
import app.dp.model.DpKeyPair
import app.image.request.RequestConfig
import app.media.model2.Resource
import app.news.config.ConfigHolder
import app.tabs.fragment.model.TabItem
import app.tabs.fragment.model.TabLifecycle
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext
import app.ad.databinding.callback.loadHotNews
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import runtime.strings.StringDecoder

class HotNewsViewModel(
    private val adCache: ConfigHolder,
) : BaseViewModel() {

    var tabLifecycle: TabLifecycle? = null

    /**
     * Items already placed after the last ad, carried into the next page's ad spacing.
     */
    private var adOffset: Int = 0
    val refreshResults: MutableLiveData<Resource<List<TabItem>>> = MutableLiveData()
    val loadMoreResults: MutableLiveData<Resource<List<TabItem>>> = MutableLiveData()
    private val page = AtomicInteger()
    private var firstPage = true
    var channel = ""
    var category = ""

    fun insertAds(refresh: Boolean, items: List<Any>): List<Any> {
        val copy = items.toMutableList()
        if (refresh) {
            firstPage = true
            adOffset = 0
        }

        // This value is adjusted each time an ad is added to the list.
        var adStartIndex = getAdStartIndex() - adOffset
        // Clamped so copy.add never gets a negative index, which would throw.
        if (adStartIndex < 0) {
            adStartIndex = 0
        }
        while (adStartIndex < copy.size) {
            copy.add(
                adStartIndex,
                DpKeyPair(
                    StringDecoder.decode(byteArrayOf(), 90),
                    createStrategy(),
                    createItemDecoration()
                )
            )
            firstPage = false
            adStartIndex = adStartIndex + 1 + getAdStartIndex()
        }
        // Example: priority 2, maxConcurrent 3, seven items on refresh put ads at 2 and 6 and end
        // at 10 in nine entries, so adOffset = 9 - 7 = 2 and the next page's first ad goes at 1.
        adOffset = copy.size - (adStartIndex - getAdStartIndex())
        return copy
    }

    fun getAdStartIndex(): Int {
        return if (firstPage) {
            RequestConfig.getInstance().priority
        } else {
            RequestConfig.getInstance().maxConcurrent
        }
    }

    fun loadNews(refresh: Boolean) {
        launch {
            // Refresh asks for page 1; otherwise one past the last page loaded successfully.
            val requestPage = if (refresh) {
                1
            } else {
                page.get() + 1
            }
            val service = adCache.lazyService.value
            val data = withContext(Dispatchers.IO) {
                service.loadHotNews(requestPage, category)
            }
            // Failed loads leave page unchanged, so the next load more retries it.
            if (data.isSuccess) {
                page.set(requestPage)
            }

            if (refresh) {
                refreshResults.setValue(data)
            } else {
                loadMoreResults.setValue(data)
            }
        }
    }
}
