/*
 * Finds the activity behind a context by unwrapping ContextWrapper layers until one is an
 * Activity. It returns null once a context is no wrapper, as with an application or service
 * context.
 */
package app.util.android.content.context.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
