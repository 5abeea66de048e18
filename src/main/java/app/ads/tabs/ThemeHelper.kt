/*
 * Resolves colorAccent, following references; if the theme lacks it, data stays 0, a transparent
 * colour.
 */
package app.ads.tabs

import android.content.Context
import android.util.TypedValue

/** The theme's accent colour, for the list's refresh spinner. */
object ThemeHelper {
    fun color(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        return value.data
    }
}
