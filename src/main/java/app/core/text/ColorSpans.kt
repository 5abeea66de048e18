/*
 * Builds a spannable copy of the text and gives each match of each search string its own colour
 * span.
 */
package app.core.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours every occurrence of [strs] inside this text with [color]. */
fun String.color(color: Int, strs: Array<out String>): SpannableString {
    val spannable = SpannableString(this)
    for (str in strs) {
        // An empty string matches at the same index forever, because the next search starts at
        // start + 0, so it is skipped.
        if (str.isEmpty()) continue
        var start = indexOf(str)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching resumes after the match, so overlapping matches are not coloured: in
            // "aaa", "aa" colours only 0..2.
            start = indexOf(str, start + str.length)
        }
    }
    return spannable
}
