/*
 * Sets a TextView's text colour from a colour int, not a resource id.
 */
package ui.ext

import android.widget.TextView

fun TextView.applyTextColor(color: Int) {
    setTextColor(color)
}
