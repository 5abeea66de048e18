/*
 * Reads colours from a context's theme.
 */
package app.base.theme

import android.content.Context
import android.util.TypedValue

/** Colours of the app theme. */
object ThemeColors {
    /** The theme's colorPrimary. */
    fun primaryColor(context: Context): Int {
        val value = TypedValue()
        // Passing true resolves a reference down to the colour itself. If the theme lacks the
        // attribute, data stays 0.
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }
}
