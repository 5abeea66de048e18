/*
 * A solid-colour background with rounded corners. The colour is set once at construction, and the
 * corners are read and set in whole pixels through radius.
 */
package app.base.framework.core.kit.drawable.blur

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** Dialog window background: a plain fill of [color] over what lies behind, with optionally rounded corners. */
class BlurBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    /** Corner radius in pixels. */
    var radius: Int
        get() = cornerRadius.toInt()
        set(value) {
            // Stored as a float; reading it back drops the fraction, so 12.7 set elsewhere reads
            // as 12.
            cornerRadius = value.toFloat()
        }

    /**
     * An Int overload that sits beside GradientDrawable's float setter and goes through radius.
     */
    fun setCornerRadius(radius: Int) {
        this.radius = radius
    }
}
