/*
 * Expands or collapses a list group by editing the page's shown list, then redraws the whole
 * adapter.
 */
package app.clean.ui

import app.mine.model.ItemListState

/** Opens or folds a group of the document list: its items are shown right under its header. */
class HeaderAction(private val fragment: DocumentListFragment) : (Boolean, ItemListState, Int) -> Unit {
    override fun invoke(expanded: Boolean, header: ItemListState, position: Int) {
        if (expanded) {
            // Inserting at position + 1 places the items directly after the header.
            fragment.displayItems.addAll(position + 1, header.items)
        } else {
            // Removal matches by equality, not by position.
            fragment.displayItems.removeAll(header.items)
        }
        fragment.adapter.items = fragment.displayItems
        fragment.adapter.notifyDataSetChanged()
    }
}
