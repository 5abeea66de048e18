package app.clean.ui

import app.media.model2.TrackInfo

// Orders tracks by size, largest first.
class ListComparator<T> : Comparator<TrackInfo> {

    public override fun compare(o1: TrackInfo, o2: TrackInfo): Int {
        return compareValues(o2.size, o1.size)
    }
}
