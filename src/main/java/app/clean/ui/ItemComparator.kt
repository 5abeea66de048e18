package app.clean.ui

import app.media.model2.TrackInfo

/**
 * Orders tracks by duration, longest first.
 */
class ItemComparator : Comparator<TrackInfo> {
	override fun compare(o: TrackInfo, o1: TrackInfo): Int {
		return compareValues(o1.duration, o.duration)
	}
}
