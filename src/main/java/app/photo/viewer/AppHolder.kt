/*
 * Holds an optional URL, with equality and hashing based on that URL alone.
 */
package app.photo.viewer

import app.text.helpers.StringHelpers
import codec.strings.StringDecoder

class AppHolder(url: String?) {
    val url = url
    override fun equals(other: Any?): Boolean =
        if (this === other) true else when (other) {
            is AppHolder -> url == other.url
            else -> false
        }
    /**
     * Kotlin hashes a null URL to 0, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int = url.hashCode()
    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 221)).append(url)
        return StringHelpers.decodeAndBuild(byteArrayOf(-72), 145, builder)
    }
}
