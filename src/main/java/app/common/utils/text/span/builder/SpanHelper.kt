/*
 * Wraps StringHelpers.highlightKeywords in an object method that returns a SpannableString with
 * the keywords coloured.
 */
package app.common.utils.text.span.builder

import android.text.SpannableString
import app.text.helpers.StringHelpers

object SpanHelper {
    /** [text] with each of [keywords] coloured [color]. */
    fun highlight(text: String, keywords: Array<String>, color: Int): SpannableString =
        StringHelpers.highlightKeywords(text, keywords, color)
}
