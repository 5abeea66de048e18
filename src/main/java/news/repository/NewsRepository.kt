/*
 * Declares suspend news operations: loading tabs, channel news and hot news as Resource results by
 * network type, and saving or reading TabItem lists cached under a key.
 */
package news.repository

import app.media.model2.Resource
import app.tabs.fragment.model.KeyValue
import app.tabs.fragment.model.TabItem

interface NewsRepository {
    suspend fun loadNewsTab(networkType: Int): Resource<List<KeyValue>>
    
    suspend fun fetchChannelNews(channelId: String, networkType: Int): Resource<List<TabItem>>
    
    suspend fun saveToCache(cacheKey: String, data: List<TabItem>?): Boolean
    
    suspend fun loadNewsList(cacheKey: String): List<TabItem>?
    
    suspend fun fetchHotNews(networkType: Int): Resource<List<TabItem>>
}
