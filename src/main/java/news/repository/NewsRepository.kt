package news.repository

import app.media.model2.Resource
import app.tabs.fragment.model.KeyValue
import app.tabs.fragment.model.TabItem

interface NewsRepository {
    suspend fun fetchTabsFromServer(id: Int): Resource<List<KeyValue>>
    
    suspend fun fetchNewsByTab(tabId: String, page: Int): Resource<List<TabItem>>
    
    suspend fun saveNewsToCache(cacheKey: String, newsItems: List<TabItem>): Boolean
    
    suspend fun getNewsFromCache(cacheKey: String): List<TabItem>?
    
    suspend fun fetchHotNews(count: Int): Resource<List<TabItem>>
}
