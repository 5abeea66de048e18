/*
 * When invoked, selects the handler's item in the handler's gallery activity.
 */
package app.gallery.preview

import app.ui.text.GalleryActivity

class RefreshLambda(val handler: RemoveStatusHandler) : () -> Unit {
  override fun invoke() {
    var status: RemoveStatusHandler = handler
    GalleryActivity.selectItem(status.gallery, status.item)
  }
}
