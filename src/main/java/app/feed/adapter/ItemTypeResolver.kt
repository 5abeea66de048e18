/*
 * Chooses a rendering class for an ad item. Items with more than one entry always get
 * NewsImageItem; otherwise a ConfigStore flag, read under a key rebuilt from a byte array, chooses
 * between ImageItemDelegate and FeedAdapter.
 */
package app.feed.adapter

import app.ads.tabs.AdItem
import app.config.ConfigStore
import kotlin.reflect.KClass

class ItemTypeResolver {
    fun resolveType(item: AdItem): KClass<*> {
        if (item.buildItems().size > 1) {
            return NewsImageItem::class
        }

        val config = ConfigStore.instance
        // Each byte is chained with its predecessor; the first one with a fixed key
        val bytes = byteArrayOf()
        // The loop runs from the last byte down to index 1, so each byte is combined with its
        // predecessor before that predecessor is itself changed.
        var index = 11
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (235 xor bytes[0].toInt()).toByte()
        // When the flag reads false, the item falls back to FeedAdapter.
        return if (config.getBoolean(String(bytes, Charsets.UTF_8), false)) {
            ImageItemDelegate::class
        } else {
            FeedAdapter::class
        }
    }
}
