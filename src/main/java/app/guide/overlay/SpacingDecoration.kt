/*
 * Converts spacing from dp to pixels using the system display metrics, then gives each item half
 * the gap on its inner side and the full gap below it. For example, spacing 8 at density 2 gives
 * 16 px, so there are 8 px on each side of the middle line, 16 px between the columns and 0 at the
 * outer edges.
 */
package app.guide.overlay

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

// Spaces the items of a two-column staggered grid by [spacing] dp.
class SpacingDecoration (var spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams

        // The cast throws ClassCastException unless the grid uses StaggeredGridLayoutManager.
        val param = layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = param.spanIndex
        val spacingInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spacing.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

        // Even span indexes count as the left column, and odd ones as the right.
        if (spanIndex % 2 == 0) {
            rect.left = 0
            rect.right = spacingInPixels / 2
        } else {
            rect.left = spacingInPixels / 2
            rect.right = 0
        }
        rect.bottom = spacingInPixels
    }
}
