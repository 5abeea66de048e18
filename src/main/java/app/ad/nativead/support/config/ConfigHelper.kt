/*
 * Builds an AdItemList from config positions, keeping only those whose oO000oo0, type and ooOoOO00
 * are all non-null, and logs the kept count.
 */
package app.ad.nativead.support.config

import ads.loader.impl.AdPlacementKey
import app.ad.model2.AdItem
import app.ad.model2.AdItemList
import app.logging.core.LogHelper
import app.text.decode.core.StringDecoder
import com.vimedia.core.kinetic.config.ADConfig

fun buildAdItemList(positions: ADConfig.ADPositionList): AdItemList {
    // Incomplete positions are dropped silently, e.g. three positions with one null type give two
    // items.
    val items = positions.mapNotNull { position ->
        val key = position.oO000oo0 ?: return@mapNotNull null
        val type = position.type ?: return@mapNotNull null
        val value = position.ooOoOO00 ?: return@mapNotNull null
        AdItem(key, type, value)
    }

    LogHelper.info(AdPlacementKey.AD_LOG, StringDecoder.decodeString(byteArrayOf(), 248), StringDecoder.decodeString(byteArrayOf(), 59) + (items.size).toString())

    return AdItemList(items = items)
}
