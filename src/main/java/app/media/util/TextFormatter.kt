/*
 * Wraps a string in a SpannableStringBuilder colored by one span covering all of it.
 */
package app.media.util

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class TextFormatter {
    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(text)
        // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE, so text appended later also takes the color.
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, 34)
        return spannable
    }
}
