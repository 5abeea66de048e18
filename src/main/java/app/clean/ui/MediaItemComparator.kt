/*
 * Orders tracks by their size field, passing o1's size first to Comparisons.compareValues.
 */
package app.clean.ui

import app.common.util.collection.sort.compare.Comparisons
import app.media.model2.TrackInfo

class MediaItemComparator : Comparator<TrackInfo> {
    override fun compare(o1: TrackInfo, o2: TrackInfo): Int {
        return Comparisons.compareValues(o1.size, o2.size)
    }
}
