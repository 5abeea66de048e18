/*
 * Keeps one hot-words JSON text per key in the default MMKV store, with its save time stored
 * beside it under the key plus "_time": for key "search" the time goes under "search_time". save
 * writes both entries, and loadHotwordsCache reads them back.
 */
package app.base.core.common.cache.store

import com.tencent.mmkv.MMKV

/** Hot words kept as JSON with the time they were saved. */
class HotwordsCache(val json: String, val timestamp: Long)

fun loadHotwordsCache(key: String): HotwordsCache? {
    val store = MMKV.defaultMMKV()
    /**
     * A key with no JSON gives no cache, even when a time is stored for it, and a missing time
     * reads as 0.
     */
    val json = store.decodeString(key, null) ?: return null
    return HotwordsCache(json, store.decodeLong(key + "_time", 0L))
}

fun saveHotwordsCache(key: String, json: String) {
    val store = MMKV.defaultMMKV()
    store.encode(key, json)
    store.encode(key + "_time", System.currentTimeMillis())
}
