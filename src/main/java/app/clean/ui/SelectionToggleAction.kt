/*
 * Expands or collapses a group in the fragment's displayItems. True inserts state.items right
 * after startIndex, and false removes them. The list is then handed back to the adapter and
 * refreshed.
 */
package app.clean.ui

import app.mine.model.ItemListState

class SelectionToggleAction(val adapter: CleanupAdapter) : (Boolean, ItemListState, Int) -> Unit {
    override fun invoke(node: Boolean, state: ItemListState, startIndex: Int) {
        val owner = adapter.fragment
        val list = owner.displayItems
        if (node) {
            list.addAll(startIndex + 1, state.items
            )
        } else {
            list.removeAll(
                state.items
            )
        }
        owner.getAdapter().items = (
            list
        )
        owner.getAdapter().notifyDataSetChanged()
    }
}
