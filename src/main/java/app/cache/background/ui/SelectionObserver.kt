/*
 * Sends each observed ImageList with the fixed key to filterResultsByType on the tab fragment's
 * current view model.
 */
package app.cache.background.ui

import androidx.lifecycle.Observer
import app.model.ImageList

class SelectionObserver(private val owner: ChangeBgTabFragment, private val key: String) :
    Observer<ImageList> {
    override fun onChanged(result: ImageList) {
        val viewModel = owner.getViewModel()
        viewModel.filterResultsByType(result, key)
    }

}
