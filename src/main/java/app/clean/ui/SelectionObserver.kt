/*
 * Applies a CleanSelection filter for each observed value found in the owner's selectedIds, and
 * ignores values that are not there.
 */
package app.clean.ui

import androidx.lifecycle.Observer

class SelectionObserver(private val owner: CleanSelection) : Observer<Int> {

    override fun onChanged(t: Int) {
        if (owner.selectedIds.contains(t)) {
            CleanSelection.applyFilter(owner, t)
        }
    }
}
