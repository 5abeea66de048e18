/*
 * Compares two TrackInfo items by size, passing both sizes to compareValues in argument order; any
 * other type throws ClassCastException.
 */
package app.clean.ui

import app.media.model2.TrackInfo
import app.base.lib.util.sort.compare.CoroutineHelper

/**
 * Comparator for ascending order sort
 */
class AscendingKeyComparator : Comparator<Any> {
    override fun compare(o: Any, o1: Any): Int {
        return CoroutineHelper.compareValues((o as TrackInfo).size, (o1 as TrackInfo).size)
    }
}
