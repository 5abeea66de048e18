/*
 * Compares two TrackInfo items by size with the argument order swapped, giving reverse order; any
 * other type throws ClassCastException.
 */
package app.clean.ui

import app.media.model2.TrackInfo
import app.base.lib.util.sort.compare.CoroutineHelper

/**
 * Comparator for descending order sort
 */
class DescendingKeyComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return CoroutineHelper.compareValues((b as TrackInfo).size, (a as TrackInfo).size)
    }
}
