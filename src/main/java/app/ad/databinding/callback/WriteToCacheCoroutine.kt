/*
 * Serializes the news list to JSON with Gson and writes it to the key's cache file; returns false
 * if serialization fails, otherwise the write result.
 */
package app.ad.databinding.callback

import app.tabs.fragment.model.TabItem
import app.files.util.FileStore
import com.google.gson.Gson

suspend fun writeToCache(
    newsItems: List<TabItem>,
    newsImpl: News360Repository,
    cacheKey: String
): Boolean {
    val json = try {
        val gson = Gson()
        gson.toJson(newsItems)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    if (json == null) {
        return false
    }
    return FileStore.writeText(newsImpl.cacheFileFor(cacheKey).path, json)
}
