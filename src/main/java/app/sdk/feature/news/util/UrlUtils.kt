/*
 * Normalizes optional strings; for example, "  a " gives a, while blank or null input gives null.
 */
package app.sdk.feature.news.util

object UrlUtils {

    /** The input without surrounding blanks, or null when nothing is left. */
    fun trimOrNull(input: String?): String? = input?.trim()?.takeIf { it.isNotEmpty() }
}
