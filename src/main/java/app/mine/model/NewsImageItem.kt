/*
 * A span from start to end with an optional mutable list of segments, every property defaulted.
 */
package app.mine.model

data class NewsImageItem(
    var start: Long = 0L,
    var end: Long = 0L,
    var segments: MutableList<MineItemData>? = null
)
