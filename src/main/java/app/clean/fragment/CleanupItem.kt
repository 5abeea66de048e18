/*
 * Totals the timestamp of every MineItemData in the received list into both start and end of the
 * detail view model's defaultPreferences, stores the list as its segments and publishes that
 * object through preferences.
 */
package app.clean.fragment

import app.mine.model.MineItemData
import app.ui.model.DetailViewModel

/**
 * Adds up the sizes of the given items and saves them with the view model's preferences.
 */
class CleanupItem(private val phraseViewModel: CleanResultObserver<*>) : (Any) -> Unit {
    override fun invoke(items: Any) {
        val parts = items as ArrayList<MineItemData>
        val fragment = phraseViewModel.fragment
        val detailViewModel = fragment.viewModel as DetailViewModel
        detailViewModel.defaultPreferences.segments = ArrayList<MineItemData>()
        detailViewModel.defaultPreferences.end = 0L
        detailViewModel.defaultPreferences.start = 0L
        // Both totals grow by the same amounts, so timestamps 3 and 5 give start = end = 8; an
        // empty list leaves both 0.
        for (part in parts) {
            detailViewModel.defaultPreferences.end += part.timestamp
            detailViewModel.defaultPreferences.start += part.timestamp
        }
        detailViewModel.defaultPreferences.segments?.clear()
        detailViewModel.defaultPreferences.segments?.addAll(parts)
        detailViewModel.preferences.setValue(detailViewModel.defaultPreferences)
    }
}
