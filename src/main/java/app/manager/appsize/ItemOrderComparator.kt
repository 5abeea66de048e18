/*
 * Sorts FileInfo items by modifiedTime, passing lhs first. A null item throws at the !! operator.
 */
package app.manager.appsize

import app.model2.FileInfo
import app.common.core.util.sort.compare.CoroutineHelper

class ItemOrderComparator : java.util.Comparator<FileInfo?> {
    override fun compare(lhs: FileInfo?, rhs: FileInfo?): Int {
        return CoroutineHelper.compareValues(lhs!!.modifiedTime, rhs!!.modifiedTime)
    }
}
