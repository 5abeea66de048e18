package app.clean.ui

import app.media.model2.TrackInfo
import java.util.Comparator

/**
 * Orders items by duration, larger duration first.
 */
class DescendingSizeComparator2: Comparator<TrackInfo> {
    override fun compare(a: TrackInfo, b: TrackInfo): Int =
        compareValues(b.duration, a.duration)
}
