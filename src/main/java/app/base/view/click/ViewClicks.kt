package app.base.view.click

import android.view.View
import app.permission.ui2.setDebouncedClickListener as debouncedClickListener

/** Passes a click on and ignores further clicks for the next 500ms. */
fun View.setDebouncedClickListener(listener: View.OnClickListener) = debouncedClickListener(listener)
