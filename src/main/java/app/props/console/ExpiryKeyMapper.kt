/*
 * Builds a label from a remote timestamp for use as an RxJava map step: the prefix, then the
 * expiry value, then a hint. The expiry is written as a number unless it is -1, which is replaced
 * by decoded text. The hint changes only when the timestamp is within expiry seconds of the local
 * clock.
 */
package app.props.console

import app.text.decoder.StringDecoder
import app.text.helpers.StringHelpers
import io.reactivex.rxjava3.functions.Function

class ExpiryKeyMapper(val expiry: Long, val prefix: String) : Function<Long, String> {
    override fun apply(remoteTs: Long): String {
        var expiryHint = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 99)
        // An expiry of zero or below skips the clock check and keeps the default hint.
        if (expiry > 0) {
            val local = System.currentTimeMillis()
            // The gap is measured in both directions and truncated to whole seconds, so 2500 ms
            // either way gives 2.
            val deltaSec = Math.abs(local - remoteTs) / 1000L
            // The timestamp lies within expiry seconds of the current time
            if (deltaSec < expiry) {
                expiryHint = StringDecoder.decode(byteArrayOf(), 193)
            }
        }
        val expireStr = if (expiry != -1L) expiry.toString() else oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 105)
        val builder = StringBuilder()
        builder.append(prefix)
        StringHelpers.appendDecodedAndStringFour(byteArrayOf(71, 103), 125, builder, expireStr)
        return StringHelpers.appendDecodedAndStringTwo(byteArrayOf(92, 124), 112, builder, expiryHint)
    }
}
