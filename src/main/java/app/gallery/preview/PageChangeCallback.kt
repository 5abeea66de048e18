/*
 * Keeps the preview activity's currentPosition in step with the pager and starts its background
 * work for each newly selected page.
 */
package app.gallery.preview

import androidx.viewpager2.widget.ViewPager2
import gallery.preview.PreviewActivity

class PageChangeCallback(val activity: PreviewActivity) : ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    activity.currentPosition = position
    PreviewActivity.startBackgroundWork(activity)
  }
}
