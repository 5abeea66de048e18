/*
 * Turns RecyclerView item swipes into a card gesture: the item follows the finger, tilts and
 * shrinks with vertical distance, and a finished swipe resets those transforms and reports the
 * adapter position. Reordering by drag is off.
 */
package app.ui.binding

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * @note - 滑动卡片回调
 */
class SwipeCallback(
    val onSwipedCallback: (Int) -> Unit,
    val onClearCallback: () -> Unit
) : ItemTouchHelper.Callback() {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 重置View属性
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.scaleX = 1.0f
        viewHolder.itemView.scaleY = 1.0f
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f

        // Transforms are reset first so a recycled holder shows no leftover tilt or scale; then
        // the clear callback runs before the swiped callback.
        onClearCallback()
        onSwipedCallback(viewHolder.adapterPosition)
    }

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive : Boolean) {
        // Tilt and scale both use only vertical distance: a dY of -240 gives a 10 degree rotation.
        val maxDistance = abs(dY)

        //translationX y实现平移
        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        // 在滑动时，item也跟着旋转
        viewHolder.itemView.rotation = maxDistance / 24

        // 设置item的缩放，如果有需要的话
        if (maxDistance < 500) {
            // Scale falls linearly from 1 toward 0.5, so a distance of 200 gives 0.8; at 500 or
            // more it keeps its last value.
            viewHolder.itemView.scaleX = (1000 - maxDistance) / 1000f
            viewHolder.itemView.scaleY = (1000 - maxDistance) / 1000f
        }
    }

    // 禁用拖出边界时的自动滚动
    override fun interpolateOutOfBoundsScroll(recyclerView: RecyclerView, viewSize: Int, viewSizeOutOfBounds: Int, totalSize: Int, msSinceStartScroll: Long): Int {
        return 0
    }

    // 第二步：设置是否支持滑动方向
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // 空闲状态：上；滑动：上、左、右；不允许拖拽
        return 3329
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // The item must move a fifth of its size to count as swiped.
        return 0.2f  // 滑动的阈值
    }
}
