/*
 * Sets the recycled activity's currentTab whenever a page is selected; the scroll and scroll-state
 * callbacks are left empty.
 */
package app.gallery.preview

import androidx.viewpager.widget.ViewPager
import app.core.util.text.codec.StringDecoder
import gallery.recycled.RecycledActivity

class TabPageListener(val activity: RecycledActivity) : ViewPager.OnPageChangeListener {
  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(
    position: Int,
    offset: Float,
    offsetPixels: Int
  ) {
  }

  override fun onPageSelected(position: Int) {
    // the first page and every other page map to different tab values
    var value: String = if(position == 0) StringDecoder.decodeString(byteArrayOf(), 1) else StringDecoder.decodeString(byteArrayOf(), 140)
    activity.currentTab = value
  }
}
