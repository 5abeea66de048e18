/*
 * Works out each item's offsets so a grid built with GridLayoutManager gets even gaps between
 * columns and rows. The item's column, taken from its layout position, decides how much of the
 * spacing goes to its left and right sides, and includeEdge chooses whether the outer edges also
 * get spacing.
 */
package app.gallery.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration (
        var spacing: Int,
        var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private var paint = Paint().apply {
        color = Color.WHITE
        alpha = 153
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any other layout manager gets no offsets at all.
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return
        val spanCount = layoutManager.spanCount
        val childPosition = parent.getChildLayoutPosition(view)
        val column = childPosition % spanCount

        // With spacing 12 and spanCount 3, the left/right offsets are 12/4, 8/8 and 4/12 for
        // columns 0, 1 and 2, so every inner gap adds up to 12 and both outer edges get 12.
        if (includeEdge) {
            // 水平边距计算
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // 顶部间距
            if (childPosition < spanCount) {
                outRect.top = spacing
            }
            // 底部间距
            outRect.bottom = spacing
        } else {
            // 非包含边缘的间距计算
            outRect.left = column * spacing / spanCount
            // Here column 0 gets left 0 and the last column gets right 0, so only inner gaps
            // exist: with spacing 12 and spanCount 3 the values are 0/8, 4/4 and 8/0.
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // The first row gets no top offset, so spacing only separates rows.
            if (childPosition >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
