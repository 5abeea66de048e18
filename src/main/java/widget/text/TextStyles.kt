/*
 * Sets a TextView's colour from a colour int through a plain function call.
 */
package widget.text

import android.widget.TextView

object TextStyles {
    fun applyTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
