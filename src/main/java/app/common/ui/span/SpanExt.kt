package app.common.ui.span

import android.text.SpannableString
import app.text.helpers.StringHelpers

/** This text with each of [keywords] coloured [color]. */
fun String.createSpan(keywords: Array<String>, color: Int): SpannableString =
    StringHelpers.highlightKeywords(this, keywords, color)
