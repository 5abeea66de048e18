package app.gallery.clean.ui

import app.mine.model.ItemListState

/** Opens or folds a group of the media grid: its items are shown right under its header. */
class HeaderBinderCallback(private val fragment: CleanSelection) : (Boolean, ItemListState, Int) -> Unit {
    override fun invoke(expanded: Boolean, header: ItemListState, position: Int) {
        if (expanded) {
            fragment.displayItems.addAll(position + 1, header.items)
        } else {
            fragment.displayItems.removeAll(header.items)
        }
        fragment.getAdapter().items = fragment.displayItems
        fragment.getAdapter().notifyDataSetChanged()
    }
}
