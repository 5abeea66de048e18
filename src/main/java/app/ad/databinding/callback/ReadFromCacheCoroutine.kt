/*
 * Reads the repository's cache file for a key and parses it with Gson into a TabItem list; null or
 * empty text, or a parse failure, returns null.
 */
package app.ad.databinding.callback

import app.tabs.fragment.model.TabItem
import app.files.util.FileStore
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * 从缓存读取新闻数据
 */
suspend fun readFromCache(
    newsImpl: News360Repository,
    cacheKey: String
): List<TabItem>? {
    val json = FileStore.readText(newsImpl.cacheFileFor(cacheKey).path)
    if (!json.isNullOrEmpty()) {
        val type: Type = NewsListTypeToken().type
        try {
            return Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    return null
}
