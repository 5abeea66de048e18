/*
 * Turns an epoch-millisecond timestamp into whole days elapsed up to now, with null giving 0.
 */
package app.media.util

import app.common.codec.strings.StringDecoder
import lib.strings.TextDecoder
import kotlin.math.ceil

object DateUtils {
    init {
        // Decoded once at class load; the values are not kept.
        StringDecoder.decodeString(byteArrayOf(), 53)
        StringDecoder.decodeString(byteArrayOf(), 143)
        TextDecoder.decodeText(byteArrayOf(), 199)
    }

    @JvmStatic
    fun daysSince(epoch: Long?): Int {
        return if (epoch == null) {
            0
        } else {
            val timeDiff = System.currentTimeMillis() - epoch
            // 8.64E7 ms is one day and ceil rounds up, so 90,000,000 ms gives 1.04 and then 2; a
            // future epoch gives 0 or less.
            ceil((timeDiff.toDouble() / 8.64E7f).toDouble()).toInt()
        }
    }
}
