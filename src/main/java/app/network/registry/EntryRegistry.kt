/*
 * Keeps one shared registry of TabItems keyed by type, and lazily parses a decoded JSON string
 * into a ResponseBody2 whose entries are looked up by type.
 */
package app.network.registry

import app.crashlog.LogUtil
import app.network.response.ResponseBody2
import app.strings.StringDecoder
import app.tabs.ui.item.TabItem
import app.util.lazyFast
import com.google.gson.Gson

class EntryRegistry {

    companion object {
        val instance by lazyFast { EntryRegistry() }
    }

    val entriesByType: MutableMap<Int, TabItem> by lazyFast { mutableMapOf() }

    // Parsed from the embedded JSON; null when parsing fails
    val response by lazyFast {
        val responseJson = StringDecoder.decode(byteArrayOf(), 72)
        LogUtil.debug(StringDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 248) + responseJson)

        try {
            Gson().fromJson(responseJson, ResponseBody2::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getAttrByType(type: Int): Int {

        // The first match wins; the result is 0 when parsing failed, entries is null, or no entry
        // has this type.
        val entry = response?.entries?.firstOrNull { it.type == type }
        return entry?.value ?: 0
    }

    fun register(item: TabItem) {
        val type = item.getType()
        // A second item with the same type replaces the first.
        entriesByType[type] = item
    }
}
