/*
 * Turns drag scrolling into proportional scrollBy calls on the gallery's previewList. A drag start
 * sets the gallery's dragState to PREVIEW, and only while it stays so does onScrolled accumulate
 * dx. Once the total passes threshold, it scrolls by accumulated/threshold pixels and carries the
 * fraction in scrollRemainder. The three Ref values are held by reference, so their state is
 * shared with whoever supplied them.
 */
package app.gallery.preview

import androidx.recyclerview.widget.RecyclerView
import app.ui.text.GalleryActivity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 拖拽状态控制器。
 *
 * 预览列表拖动时，累计位移超过阈值后按比例滚动 [gallery] 的列表。
 */
class DragScrollListener(
    private val gallery: GalleryActivity,
    private val scrollAccum: Ref.IntRef,
    private val threshold: Ref.FloatRef,
    private val scrollRemainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.dragState = GalleryActivity.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (gallery.dragState != GalleryActivity.GalleryDrag.PREVIEW) return

        scrollAccum.element += dx
        if (abs(scrollAccum.element) > threshold.element) {
            // E.g. threshold 10, accum 25, remainder 0.3: ratio 2.5, adjusted 2.8, scroll by 2,
            // remainder 0.8; toInt truncates toward zero, so leftward drags keep a negative
            // remainder.
            val ratio = scrollAccum.element / threshold.element
            val adjusted = ratio + scrollRemainder.element
            val delta = adjusted.toInt()
            scrollRemainder.element = adjusted - delta

            gallery.binding.previewList.scrollBy(delta, 0)
            scrollAccum.element = 0
        }
    }
}
