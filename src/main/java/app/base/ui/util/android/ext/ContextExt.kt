/*
 * Walks a context's wrapper chain to the hosting Activity, for code that is given a themed or
 * wrapped context.
 */
package app.base.ui.util.android.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind this context, unwrapping [ContextWrapper]s; null when there is none. */
fun Context.toActivity(): Activity? {
    var current: Context? = this
    while (current != null) {
        if (current is Activity) return current
        // A context that is not a wrapper ends the walk with null.
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
