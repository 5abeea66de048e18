/*
 * Caches wrapped native ad parameters per item value and gives out the best one, or falls back to
 * the ADManager's ready parameter. collectRequests picks a configured list by type and turns each
 * entry into an AdItem through the provider. obtainEntry takes the highest-ecpm unlocked cached
 * wrapper when caching is enabled for the item. ensureReady removes discarded wrappers before
 * deciding readiness. One lazily created instance shares the map.
 */
package app.ad.cache

import app.ad.config.AdPositionConfig
import app.ad.model2.AdItem
import app.ad.model2.AdItemProvider
import app.ad.status.AdStatusTracker
import app.logging.core.DpLogger
import ad.nativead.render.NativeAdWrapper
import com.vimedia.ad.common.ADManager
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.sdk.vimedia.host.AdManagerHost
import app.text.codec.TextDecoder
import app.text.helpers.StringDecoder
import app.text.helpers.StringHelpers

class AdCache {
    /**
     * Keyed by AdItem.value; ensureReady recycles discarded wrappers and removes them from these
     * lists.
     */
    val entries = mutableMapOf<String, MutableList<NativeAdWrapper>>()

    /**
     * Returns null when the key has no list; otherwise returns a new list without wrappers whose
     * lockStatus is 1, which may be empty.
     */
    fun getActiveEntries(placementKey: String): List<NativeAdWrapper>? {
        return (entries[placementKey] ?: return null).filter {
            it.adParam.lockStatus != 1
        }
    }

    fun collectRequests(provider: AdItemProvider, type: Int): List<AdItem>? {
        // Type 1 selects labelList, type 2 urlList, and any other value tagList.
        val list = when (type) {
            1 -> {
                AdPositionConfig.instance.labelList
            }

            2 -> {
                AdPositionConfig.instance.urlList
            }

            else -> {
                AdPositionConfig.instance.tagList
            }
        }
        // An empty configured list gives null, but labels the provider cannot resolve are dropped,
        // so the result can still be empty.
        if (list.isEmpty()) return null
        return list
            .mapNotNull { label ->
                provider.findItem(label, type)
            }
    }

    fun obtainEntry(cfg: AdItem): NativeAdWrapper? {
        val key = cfg.value
        val cacheEnabled = AdStatusTracker.isCacheEnabled(cfg)
        // For unlocked cached wrappers with ecpm 3 and 7, the 7 is chosen; with caching disabled
        // the cache is skipped.
        var best = if (cacheEnabled) getActiveEntries(key)?.maxByOrNull { it.ecpm } else null
        if (best == null) {
            AdManagerHost.getInstance()
            val params = ADManager.getInstance().getReadyParam(cfg.key)
            if (params != null) {
                // The params are marked SHOW_SUCCESS only when caching is enabled, and the new
                // wrapper is not stored in entries.
                if (cacheEnabled) {
                    AdStatusTracker.applyAdStatus(params, AdStatus.SHOW_SUCCESS)
                }
                best = NativeAdWrapper(cfg, params)
            }
        }
        return best
    }

    fun isReady(cfg: AdItem): Boolean {
        AdManagerHost.getInstance()
        return ADManager.getInstance().isADReady(cfg.key)
    }

    /**
     * With caching disabled, the result is the SDK's readiness. An SDK-ready item returns true at
     * once; otherwise discarded wrappers are pruned and the result is true only if an unlocked
     * wrapper remains.
     */
    fun ensureReady(cfg: AdItem): Boolean {
        if (!AdStatusTracker.isCacheEnabled(cfg)) return isReady(cfg)
        if (!isReady(cfg)) {
            entries[cfg.value]?.takeIf { it.isNotEmpty() }?.let { list ->
                val iterator = list.iterator()
                // Removal goes through the iterator so the list can change while it is being
                // walked.
                while (iterator.hasNext()) {
                    val wrapper = iterator.next()
                    if (wrapper.adParam.isDiscarded) {
                        val logTag = TextDecoder.decode(byteArrayOf(), 73)
                        val builder = StringBuilder()
                        StringHelpers.appendDecoded(byteArrayOf(), 183, builder, cfg.value)
                        DpLogger.info(
                            logTag,
                            builder.append(StringDecoder.decode(byteArrayOf(), 81)).append(wrapper.ecpm).toString()
                        )
                        wrapper.recycle()
                        iterator.remove()
                    }
                }
            }
            if (getActiveEntries(cfg.value).isNullOrEmpty()) return false
        }
        return true
    }

    companion object {
        val instance: AdCache by lazy { AdCache() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 26)
        }
    }
}
