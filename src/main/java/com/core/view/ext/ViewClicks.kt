/*
 * Re-exports app.permission.ui2's debounced click setter in this package.
 */
package com.core.view.ext

import android.view.View
import app.permission.ui2.setDebouncedClickAction as debouncedClick

fun View.setDebouncedClickAction(default: (view: View) -> Unit) = debouncedClick(default)
