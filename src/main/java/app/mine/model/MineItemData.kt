/*
 * Describes one item, with a default for every field; items defaults to null, not empty.
 */
package app.mine.model

import app.media.model2.TrackInfo

data class MineItemData(
    var flag: Boolean = true,
    var name: String = "",
    var timestamp: Long = 0L,
    var items: MutableList<TrackInfo>? = null,
    var type: Int = 0
)
