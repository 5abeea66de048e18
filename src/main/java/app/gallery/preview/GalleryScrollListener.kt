/*
 * Keeps the thumbnail strip in step with a scrolling RecyclerView while the user drags it. The
 * start of a drag marks the gallery as being in THUMBNAIL mode. While that mode holds, each
 * horizontal scroll delta is scaled and passed on to the thumbnail list. When scrolling comes to
 * rest, the gallery scrolls back to the current page's position. The scale and the carried
 * fraction live in FloatRef objects passed in by the creator, so their values persist across
 * callbacks.
 */
package app.gallery.preview

import androidx.recyclerview.widget.RecyclerView
import app.ui.text.GalleryActivity
import kotlin.jvm.internal.Ref

class GalleryScrollListener(
    val gallery: GalleryActivity,
    val scrollScale: Ref.FloatRef,
    val scrollRemainder: Ref.FloatRef,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        super.onScrollStateChanged(view, newState)
        // Only a user drag switches the mode; settling from a fling or a programmatic scroll
        // leaves the drag state as it was.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.dragState = GalleryActivity.GalleryDrag.THUMBNAIL
        }
        // Once a thumbnail-mode scroll has stopped, the gallery is realigned through
        // scrollToPosition to the current page's position.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && gallery.dragState == GalleryActivity.GalleryDrag.THUMBNAIL) {
            val position = GalleryActivity.currentPage(gallery).position
            GalleryActivity.scrollToPosition(gallery, position)
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        // Scrolls are passed on only in THUMBNAIL mode; in any other drag state they do not move
        // the thumbnail strip.
        if (gallery.dragState != GalleryActivity.GalleryDrag.THUMBNAIL) {
            return
        }
        // Carry the fractional part over so the thumbnail strip follows the pager without drift
        val floatValue = scrollScale.element * dx.toFloat() + scrollRemainder.element
        // toInt truncates toward zero. For example, a scale of 0.5, dx of 3 and a remainder of 0.4
        // give 1.9, so the strip scrolls 1 and 0.9 is kept; -1.9 scrolls -1 and keeps -0.9.
        val floatValue2 = floatValue.toInt()
        scrollRemainder.element = floatValue - floatValue2.toFloat()
        GalleryActivity.thumbnailHolder(gallery).recyclerView.scrollBy(floatValue2, 0)
    }
}
