/*
 * Holds a tab's type and name, set by load(type, tabName), which also looks up a TabLifecycle
 * handler for that name. load() then runs loadTab in a coroutine and publishes a Resource of
 * KeyValue tabs to loadResult. For type 0, it reuses the cache manager's tabs when its
 * currentTabId matches the load manager's state and the list is non-empty; otherwise it asks the
 * news service. Calling load() before load(type, tabName) requests type -1.
 */
package app.feed.tabs

import app.autosize.lifecycle.BaseViewModel
import app.core.text.strings.codec.StringCodec
import app.image.request.RequestConfig
import app.media.model2.Resource
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.news.config.NewsConfigStrings
import app.tabs.fragment.model.KeyValue
import app.tabs.fragment.model.TabLifecycle
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class MultiTabViewModel constructor(private val configStrings: NewsConfigStrings) : BaseViewModel() {

    /**
     * Stays -1 until load(type, tabName) runs; only type 0 enables the cache path and the cache
     * reset in onCleared.
     */
    var type = -1
    var tabName = ""
    val loadResult = MutableLiveData<Resource<List<KeyValue>>>()
    var tabLifecycle: TabLifecycle? = null

    fun load(type: Int, tabName: String) {
        this.type = type
        this.tabName = tabName
        tabLifecycle = RequestConfig.getInstance().getHandler(tabName)
    }

    fun load() {
        launch { loadTab() }
    }

    override fun onCleared() {
        RequestConfig.getInstance()
        if (type == 0) {
            NewsCacheManager.getInstance().load(null)
        }
    }

    suspend fun loadTab(){
        // Read once so every branch below passes the same type.
        val tabType = type
        val result = if(NewsCacheManager.getInstance().currentTabId == NewsLoadManager.Instance.getLoadState()) {
            RequestConfig.getInstance()
            if (tabType == 0) {
                // reuse the cached tabs while the cache matches the current load state
                val customTabs = NewsCacheManager.getInstance().cachedTabs
                if (!customTabs.isNullOrEmpty()) {
                    Resource(0, StringCodec.decode(byteArrayOf(), 234), customTabs)
                } else {
                    NewsLoadManager.getNewsService().loadNewsTab(tabType)
                }
            } else {
                NewsLoadManager.getNewsService().loadNewsTab(tabType)
            }
        }else{
            NewsLoadManager.getNewsService().loadNewsTab(tabType)
        }

        // LiveData.setValue must be called on the main thread.
        loadResult.setValue(result)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 173)
        }
    }
}
