package app.common.view.click

import android.view.View
import app.base.view.click.setDebouncedClickListener as debouncedClickListener

/** Passes a click on to [action] and ignores further clicks for the next 500ms. */
fun View.setDebouncedClickListener(action: (View) -> Unit) = debouncedClickListener(View.OnClickListener(action))
