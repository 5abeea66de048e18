/*
 * Observes scan results and rebuilds the document page's shown list from them.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.media.model2.ItemModel

/** New scan results: the page takes the documents and shows them under its first option. */
class CleanListObserver(private val fragment: DocumentListFragment) : Observer<ItemModel?> {
    override fun onChanged(value: ItemModel?) {
        // A null result sets the page's items to null.
        fragment.items = value?.tags
        // An empty option list falls back to option 0.
        DocumentListFragment.updateDisplayItems(fragment, fragment.sortOptions.firstOrNull() ?: 0)
    }
}
