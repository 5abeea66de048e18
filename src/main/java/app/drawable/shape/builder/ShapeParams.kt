/*
 * Collects shape, fill colour and corner radius, and build makes a new GradientDrawable from them
 * each time; px converts dp to pixels with the system density.
 */
package app.drawable.shape.builder

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class ShapeParams {
    var shape: Int = GradientDrawable.RECTANGLE
    var color: Int = 0
    var radius: Float = 0f

    fun build(): Drawable = GradientDrawable().also {
        it.shape = shape
        it.setColor(color)
        it.cornerRadius = radius
    }
}

/**
 * At density 3, 8f.px is 24f.
 */
val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density
