/*
 * Maps a page position to the activity's media item at that index and selects that item in the
 * gallery.
 */
package app.gallery.preview

import app.ui.text.GalleryActivity

class SelectPageLambda(val activity: GalleryActivity) : (Int) -> Unit {
  override fun invoke(position: Int) {
    val data = activity.mediaItems[position]
    GalleryActivity.selectItem(activity, data)
  }
}
