/*
 * Function-style entry point to the debounced click extension on View.
 */
package app.cleanup.common.ext

import android.view.View
import app.permission.ui2.setDebouncedClickAction as debouncedClick

fun setDebouncedClickAction(view: View, action: (view: View) -> Unit) = view.debouncedClick(action)
