package app.ads.registry

import app.ads.model.TypedAdItem
import app.common.core.util.delegates.impl.CoroutineHelper
import runtime.strings.StringDecoder

/**
 * Lazily created registry of [TypedAdItem]s, keyed by their type.
 */
internal class AdRegistry {

    val items: MutableMap<Int, TypedAdItem> by CoroutineHelper.lazyValue {
        mutableMapOf()
    }

    fun register(item: TypedAdItem) {
        items[item.type] = item
    }

    fun get(type: Int): TypedAdItem? = items[type]

    companion object {
        val instance: AdRegistry by CoroutineHelper.lazyValue {
            AdRegistry()
        }

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decodeString(byteArrayOf(), 41)
        }
    }
}
