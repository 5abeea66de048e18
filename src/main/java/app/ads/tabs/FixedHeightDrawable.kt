/*
 * Solid-color drawable whose intrinsic height is always 2 pixels, whatever color it is given.
 */
package app.ads.tabs

import android.graphics.drawable.ColorDrawable

class FixedHeightDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 2
}
