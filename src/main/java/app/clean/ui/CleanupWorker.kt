/*
 * Snapshots the current selection, installs a fresh RemoveQueue on the fragment and enqueues that
 * snapshot with the activity. Each time the queue's sink accepts an item, a coroutine is launched
 * that receives the worker, that item and an iterator over the snapshot.
 */
package app.clean.ui

import gallery.remove.queue.RemoveQueue
import app.ui.selection.SelectionManager
import app.media.model2.Sink
import app.media.model2.TrackInfo
import app.files.util.ScopeHelper
import app.media.video.model.Item
import kotlin.jvm.internal.Ref

class CleanupWorker(val fragment: ImageCleanFragment) : Runnable {

    override fun run() {
        try {
            // Copying into a new list keeps later selection changes out of what the queue and
            // iterators see.
            val selected = ArrayList<TrackInfo>()
            selected.addAll(SelectionManager.getInstance().selected)
            fragment.items = RemoveQueue()
            fragment.items?.enqueue(fragment.requireActivity(), selected, object : Sink<Item?> {
                override fun accept(item: Item?) {
                    // The coroutine walks the selection through this shared iterator
                    val iterator = Ref.ObjectRef<Iterator<TrackInfo>>()
                    // Every accepted item gets its own iterator starting at the first selected
                    // track.
                    iterator.element = selected.iterator()
                    ScopeHelper.launch { removeMediaCoroutine2(this@CleanupWorker, iterator, item) }
                }
            })
        } catch (ignored: Exception) {
        }
    }
}
