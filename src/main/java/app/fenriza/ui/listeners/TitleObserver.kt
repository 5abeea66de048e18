package app.fenriza.ui.listeners

import androidx.lifecycle.Observer
import app.model.ImageList

/**
 * Observes results and passes each one, together with the title, to the tab fragment's view model.
 * 
 * @property fragment The MagicTabFragment instance
 * @property title The title passed along with each result
 */
class TitleObserver<T>(
	private val fragment: MagicTabFragment,
	private val title: String,
): Observer<T> {
	override fun onChanged(t: T) {
		val viewModel = fragment.requireViewModel()
		viewModel.filterResultsByType(t as ImageList, title)
	}
}
