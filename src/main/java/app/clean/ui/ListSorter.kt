/*
 * Orders TrackInfo items by ascending duration, for use as a Comparator when sorting.
 */
package app.clean.ui

import app.media.model2.TrackInfo

class ListSorter<T> : Comparator<TrackInfo> {

    override fun compare(first: TrackInfo?, second: TrackInfo?): Int {
        return compareValues(
            first!!.duration,
            second!!.duration
        );
    }
}
