package app.ui.ext.click

import android.view.View
import app.ui.view.ext.setDebouncedClickAction

/** Runs [action] on a click, ignoring clicks that follow too closely. */
fun View.setOnSingleClickListener(action: (View) -> Unit) = setDebouncedClickAction(action)
