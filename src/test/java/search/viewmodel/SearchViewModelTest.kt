/*
 * Checks the hot-word fallback of SearchViewModel. With an empty service address the request
 * fails, and the model then reports success with the first ten of twelve cached words, in the
 * order they were saved.
 */
package search.viewmodel

import StringDecoder.strings.StringCodec
import app.base.core.common.cache.store.saveHotwordsCache
import app.monitor.api.ApiClient
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quavilor.hotspot.api.HotWord

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @Test
    fun aFailedRequestFallsBackToTheCachedHotWordsAndKeepsAtMostTen() = runBlocking {
        // no service address: the request fails before any connection is made
        ApiClient.baseUrl = ""
        // The key comes from the same decoder call the model uses, and the save time is kept under
        // that key plus "_time".
        val cacheKey = StringCodec.decode(byteArrayOf(), 122)
        // Twelve words are saved so the cut shows: word1 to word10 are kept, and word11 and word12
        // are dropped.
        saveHotwordsCache(cacheKey, Gson().toJson((1..12).map { HotWord("word$it") }))
        MMKV.defaultMMKV().encode(cacheKey + "_time", 0L) // saved long ago, so the service is asked first

        val model = SearchViewModel()
        model.searchQuery()

        val result = model.hotwordsSource.value!!
        assertTrue(result.isSuccess())
        assertEquals((1..10).map { "word$it" }, result.data!!.map { it.text })
    }
}
