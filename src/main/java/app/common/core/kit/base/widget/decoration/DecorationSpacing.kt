/*
 * A transparent drawable whose intrinsic width and height both return spacing, so a spacing of 16
 * leaves an empty 16×16 pixel gap.
 */
package app.common.core.kit.base.widget.decoration

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** A clear divider drawable that is [spacing] pixels wide and high: the gap a divider decoration leaves between items. */
class DecorationSpacing(private val spacing: Int) : ColorDrawable(Color.TRANSPARENT) {
    override fun getIntrinsicWidth(): Int = spacing

    override fun getIntrinsicHeight(): Int = spacing
}
