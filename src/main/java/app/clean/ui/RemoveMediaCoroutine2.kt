/*
 * Consumes a caller-owned iterator through a Ref, so iteration progress is shared in place, and
 * updates the view model, the global selection and event subscribers for each matching track.
 */
package app.clean.ui

import app.ui.selection.SelectionManager
import app.ui.item.OptionItem
import app.media.model2.TrackInfo
import app.media.video.model.Item
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Removes the tracks matching [targetItem] from the current item on the IO dispatcher,
 * notifies listeners and refreshes the fragment.
 */
suspend fun removeMediaCoroutine2(
		owner: CleanupWorker,
		iteratorRef: Ref.ObjectRef<Iterator<TrackInfo>>,
		targetItem: Item?
) {
	withContext(Dispatchers.IO) {
		while (iteratorRef.element.hasNext()) {
			val item = iteratorRef.element.next()
			// A null target matches nothing, but the loop still drains the iterator.
			if (targetItem == null) continue
			if (item.lyrics!!.subtitle == targetItem.subtitle) {
				owner.fragment.fragmentViewModel.option?.let {
					// Lowers the option's timeMillis by the removed track's size.
					it.timeMillis -= item.size
				}
				(owner.fragment.fragmentViewModel.option?.tags as MutableCollection<TrackInfo>).remove(item)
				// postValue is needed because this runs on an IO thread rather than the main
				// thread.
				owner.fragment.fragmentViewModel.options.postValue(owner.fragment.fragmentViewModel.option)
				SelectionManager.getInstance().removeItem(item)
				EventBus.getDefault().post(
						OptionItem(
								2,
								owner.fragment.fragmentViewModel.option!!
						)
				)
			}
		}
		// This runs once the iterator is exhausted and is still inside the IO context.
		owner.fragment.dismissDialog()
	}
}
