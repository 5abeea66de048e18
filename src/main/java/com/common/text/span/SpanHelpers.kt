/*
 * Gives this package two span setters that pass every argument straight to StringHelpers.
 */
package com.common.text.span

import android.text.Spannable
import app.text.helpers.StringHelpers

object SpanHelpers {
    /** Colours [start]..[end] of [text] with [color]. */
    fun setForegroundColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        StringHelpers.setForegroundColorSpan(color, text, start, end, flags)

    /** Sets the typeface [style] on [start]..[end] of [text]. */
    fun setStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        StringHelpers.setStyleSpan(style, text, start, end, flags)
}
