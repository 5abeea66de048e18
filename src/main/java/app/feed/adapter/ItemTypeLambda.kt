/*
 * Picks the class that renders an ad item by matching its footer against a fixed set of decoded
 * strings. Footers that match nothing are passed to the shared ItemTypeResolver.
 */
package app.feed.adapter

import app.ads.tabs.AdItem
import app.strings.StringDecoder
import kotlin.reflect.KClass

class ItemTypeLambda(
    val resolver: ItemTypeResolver,
) : (Int, AdItem) -> KClass<*> {
    override fun invoke(
        p1: Int,
        p2: AdItem,
    ): KClass<*> =
        when (p2.footer) {
            StringDecoder.decode(byteArrayOf(), 239) -> AdItemDelegate::class
            StringDecoder.decode(byteArrayOf(), 132) -> ImageItemDelegate::class
            // This match gives the same result as the fallback below.
            StringDecoder.decode(byteArrayOf(), 63) -> resolver.resolveType(p2)

            StringDecoder.decode(byteArrayOf(), 59) -> VideoFeedAdapter::class

            else -> resolver.resolveType(p2)
        }
}
