/*
 * Groups an optional header view holder with an offset and an item list.
 */
package app.media.model2

data class ChunkGroup(
    var header: BaseFeedViewHolder? = null,
    var offset: Long = 0,
    var items: MutableList<ItemModel>? = null,
)
