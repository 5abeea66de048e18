package app.storage.cleanup

import app.text.helpers.StringHelpers

/** [text] with the first occurrence of each of [keys] coloured [color] and bold. */
fun highlightText(text: String, keys: Array<String>, color: Int): CharSequence =
    StringHelpers.highlightKeywords(text, keys, color)
