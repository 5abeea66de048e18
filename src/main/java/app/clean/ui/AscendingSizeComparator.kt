package app.clean.ui

import app.media.model2.TrackInfo
import java.util.Comparator

/**
 * Orders items by duration, smaller duration first.
 */
class AscendingSizeComparator: Comparator<TrackInfo> {
    override fun compare(a: TrackInfo, b: TrackInfo): Int =
        compareValues(a.duration, b.duration)
}
