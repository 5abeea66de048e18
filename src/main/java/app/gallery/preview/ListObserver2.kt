/*
 * Treats each observed value as a list of media items, copies it into the preview activity's items
 * and adapter, and moves the pager to the entry equal to previewParams; an empty list finishes the
 * activity.
 */
package app.gallery.preview

import androidx.lifecycle.Observer
import app.gallery.preview.media.model.MediaItem
import gallery.preview.PreviewActivity

class ListObserver2<T>(val activity: PreviewActivity) : Observer<T> {
  override fun onChanged(value: T) {
    var list: List<MediaItem> = value as List<MediaItem>
    if(list.isEmpty()) {
      activity.finish()
    }
    activity.items.clear()
    activity.items.addAll(list)
    activity.adapter.items = activity.items
    // move to the item the preview was opened with
    var position: Int = 0
    // Example: items a, b, c with previewParams equal to b give currentPosition 1; with no match,
    // the pager stays where it was and no background work starts.
    for(data in activity.items) {
      if(activity.previewParams == data) {
        activity.currentPosition = position
        PreviewActivity.getBinding(activity).viewPager.setCurrentItem(activity.currentPosition, false)
        PreviewActivity.startBackgroundWork(activity)
        break
      }
      position++
    }
    activity.adapter.notifyDataSetChanged()
  }
}
