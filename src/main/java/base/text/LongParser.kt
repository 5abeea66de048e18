/*
 * Surrounding whitespace is trimmed first, so " 42 " gives 42.
 */
package base.text

/** Reads a whole number from config text; null when the text holds none. */
object LongParser {
    fun parseLong(text: String?): Long? = text?.trim()?.toLongOrNull()
}
