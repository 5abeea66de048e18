/*
 * Toggles the clicked media item in the shared selection held by ListenerRegistry, copying the
 * current value into a new list, treating null as empty, and publishing the new list back.
 */
package app.gallery.preview

import android.view.View
import app.cleanup.adapter2.CleanupRecycledAdapter
import app.ui.dispatch.ListenerRegistry
import app.gallery.preview.media.model.MediaItem

class SelectionToggleListener : CleanupRecycledAdapter.ItemClickListener<MediaItem> {
  override fun onItemClick(view: View, position: Int, data: MediaItem) {
    val dispatcher = ListenerRegistry.getInstance()
    val list = ArrayList<MediaItem>()
    val selected = dispatcher.listenerState.value
    if (selected != null) {
      list.addAll(selected)
    }
    // toggle: add the item when absent, remove it when present
    when (list.contains(data)) {
      false -> list.add(data)
      else -> list.remove(data)
    }
    dispatcher.listenerState.setValue(list)
  }
}
