/*
 * Groups a boolean flag, a count and a mutable TrackInfo list.
 */
package app.mine.model

import app.media.model2.TrackInfo

data class ItemListState(
    var flag: Boolean,
    var count: Int,
    var items: MutableList<TrackInfo>
)
