/*
 * Toggles one item in the view model's preferences: start shifts by its timestamp, segments gains
 * or loses it, then the object is republished.
 */
package app.clean.fragment

import app.mine.model.MineItemData
import app.ui.model.DetailViewModel
import com.vellafen.module.tx.TxCleanFragment

class SelectItemAction(private val fragment: TxCleanFragment) : (Boolean, MineItemData) -> Unit {

    override fun invoke(selected: Boolean, item: MineItemData) {
        val viewModel = fragment.viewModel as DetailViewModel
        val mineData = viewModel.defaultPreferences

        if (selected) {
            mineData.start += item.timestamp
            // Removing before adding leaves a single copy at the end, so selecting an item again
            // does not duplicate it.
            if (mineData.segments?.contains(item) == true) {
                viewModel.defaultPreferences.segments?.remove(item)
            }
            viewModel.defaultPreferences.segments?.add(item)
        } else {
            mineData.start -= item.timestamp
            if (mineData.segments?.contains(item) == true) {
                viewModel.defaultPreferences.segments?.remove(item)
            }
        }
        // The same object is set again so that observers receive the change.
        viewModel.preferences.setValue(viewModel.defaultPreferences)
    }
}
