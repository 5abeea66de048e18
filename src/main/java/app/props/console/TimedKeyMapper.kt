/*
 * Maps a timestamp to a string made of the expired indicator, the validity period and a flag. The
 * flag depends on whether the timestamp lies within validitySeconds of now. Used as an RxJava
 * Function.
 */
package app.props.console

import io.reactivex.rxjava3.functions.Function
import app.common.codec.strings.cipher.StringDecoder
import app.text.helpers.StringHelpers
import shared.codec.DecoderEngine

class TimedKeyMapper(
    private val validitySeconds: Long,
    private val expiredIndicator: String
) : Function<Long, String> {

    override fun apply(timestamp: Long): String {
        var isExpired = DecoderEngine.decode(byteArrayOf(66), 27)
        // A validity of zero or less keeps the default flag; abs measures elapsed time in either
        // direction.
        if (validitySeconds > 0) {
            val nowMillis = System.currentTimeMillis()
            val elapsedSeconds = Math.abs(nowMillis - timestamp) / 1000
            // Example: validity 60 with a timestamp 30 s ago gives elapsed 30, so the alternate
            // flag is chosen.
            if (elapsedSeconds < validitySeconds) {
                isExpired = DecoderEngine.decode(byteArrayOf(-3), 179)
            }
        }

        // A validity of -1 is shown as a decoded label instead of its number.
        val validityStr = if (validitySeconds == -1L) StringDecoder.decode(byteArrayOf(), 169) else validitySeconds.toString()
        
        val builder = StringBuilder()
        builder.append(expiredIndicator)
        StringHelpers.appendDecoded(byteArrayOf(), 189, builder, validityStr)
        return StringHelpers.appendDecodedAndBuild(byteArrayOf(), 18, builder, isExpired)
    }
}
