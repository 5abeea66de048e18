/*
 * Compares two items cast to FileInfo by size, with the arguments swapped so the order is
 * reversed.
 */
package app.manager.appsize

import app.model2.FileInfo
import app.util.CoroutineHelper
import java.util.Comparator

class DescendingLabelComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return CoroutineHelper.compareValues((o2 as FileInfo).size, (o1 as FileInfo).size)
    }
}
