/*
 * Decodes with Android's Base64 DEFAULT flags; malformed input throws IllegalArgumentException.
 */
package app.sdk.core.base.util

import android.util.Base64

/** Base64 decoding of packed SDK assets. */
object CodecUtil {
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
