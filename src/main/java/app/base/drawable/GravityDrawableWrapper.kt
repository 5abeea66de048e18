/*
 * Places a wrapped drawable inside the wrapper's bounds by gravity instead of handing it the full
 * bounds. On each bounds change the inner drawable gets a rectangle of its own size, positioned by
 * Gravity.apply.
 */
package app.base.drawable

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.Gravity

/** Draws the wrapped drawable at its own size, placed in the bounds by [gravity]. */
class GravityDrawableWrapper(drawable: Drawable) : DrawableWrapper(drawable) {
    /**
     * The default FILL gives the inner drawable the whole bounds. A new gravity takes effect only
     * on the next bounds change or invalidateSelf.
     */
    var gravity: Int = Gravity.FILL

    override fun onBoundsChange(bounds: Rect) {
        val inner = drawable ?: return
        val placed = Rect()
        // A size of zero or less, as drawables without one report, falls back to the full bounds
        // on that axis. For example, a 20x20 icon centred in 0,0-100,100 lands at 40,40-60,60.
        val w = if (inner.intrinsicWidth > 0) inner.intrinsicWidth else bounds.width()
        val h = if (inner.intrinsicHeight > 0) inner.intrinsicHeight else bounds.height()
        Gravity.apply(gravity, w, h, bounds, placed)
        inner.bounds = placed
    }

    override fun invalidateSelf() {
        // Placing the drawable again before invalidating lets a gravity change show on the next
        // draw.
        onBoundsChange(bounds)
        super.invalidateSelf()
    }
}
