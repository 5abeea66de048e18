/*
 * Copies the current selection and hands the copy to a new RemoveQueue stored on the fragment.
 * When the queue reports an item back, the callback launches a coroutine that walks the copied
 * list together with that item.
 */
package app.clean.ui

import app.files.util.ScopeHelper
import app.media.model2.Sink
import app.media.model2.TrackInfo
import app.media.video.model.Item
import app.ui.selection.SelectionManager
import com.vellafen.module.mediaClean.VideoCleanFragment
import gallery.remove.queue.RemoveQueue
import kotlin.jvm.internal.Ref

class LoadMediaRunnable (val fragment: VideoCleanFragment) : Runnable {
  override fun run() {
    try {
	  // The selection is copied into a new list, so later changes to the selection do not alter
	  // the list being queued.
	  val mediaToShift = ArrayList<TrackInfo>()
	  mediaToShift.addAll(SelectionManager.instance.selected)
      fragment.viewBinding = RemoveQueue()
      val viewBinding = fragment.viewBinding
      if (viewBinding != null) {
        val activity = fragment.requireActivity()
        viewBinding.enqueue(activity, mediaToShift, LoadCallback(this, mediaToShift))
      }
    } catch (e: Exception) {
    }

  }

  class LoadCallback (val outer: LoadMediaRunnable, val list: List<TrackInfo>) : Sink<Item?> {

    override fun accept(value: Item?) {
      val iterator = list.iterator()
	  // The iterator is placed in a Ref holder, and that holder, not the bare iterator, is passed
	  // to the coroutine.
	  val iteratorRef = Ref.ObjectRef<Iterator<TrackInfo>>()
        iteratorRef.element = iterator
        ScopeHelper.launch { removeMediaCoroutine(iteratorRef, value) }
      }

    }

  }
