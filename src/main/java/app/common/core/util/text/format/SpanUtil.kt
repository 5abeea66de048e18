/*
 * Colours keywords in a string by calling the createSpan extension, which hands the work to
 * StringHelpers.highlightKeywords.
 */
package app.common.core.util.text.format

import android.text.SpannableString
import app.common.ui.span.createSpan

object SpanUtil {
    /** [text] with each of [keywords] in [color]. */
    fun colorText(text: String, keywords: Array<String>, color: Int): SpannableString =
        text.createSpan(keywords, color)
}
