/*
 * Shows or hides a group's child entries in the fragment's display list, then rebinds the whole
 * list to the adapter.
 */
package app.clean.ui

import app.mine.model.ItemListState

internal class ListChangeHandler(private val host: LotteryObserverHost) : (Boolean, ItemListState, Int) -> Unit {
	override fun invoke(checked: Boolean, item: ItemListState, position: Int) {
		val fragment = host.getFragment()
		if (checked) {
			// The children go directly after the group's row.
			fragment.displayItems.addAll(position + 1, item.items)
		} else {
			fragment.displayItems.removeAll(item.items)
		}
		fragment.adapter.items = fragment.displayItems
		fragment.adapter.notifyDataSetChanged()
	}
}
