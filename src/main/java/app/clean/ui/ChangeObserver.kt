/*
 * Treats each observed value as an Int sort option and refreshes the owner fragment's display only
 * for options it lists.
 */
package app.clean.ui

import androidx.lifecycle.Observer

internal class ChangeObserver<T : Any>(private val owner: DocumentListFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val i = t as Int
        if (!owner.sortOptions.contains(i))
            return
        DocumentListFragment.updateDisplayItems(owner, i)
    }
}
