/*
 * Turns a duration into short text by dividing it by timeUnit, then stepping up by 60, 60 and 24,
 * and stopping at the first unit whose count is at least one. Whole days come back as the bare
 * number. Every other case returns decoded text, with the count appended first for seconds,
 * minutes and hours.
 */
package app.landing.envelope

import androidx.lifecycle.MutableLiveData
import app.mireria.ui.binding.base.BaseViewModel
import app.text.decode.helpers.StringDecoder
import app.text.helpers.StringHelpers
import runtime.strings.StringCodec

class DurationFormatter : BaseViewModel() {

    var timeUnit: Long = 0

    val smallSize: Int = 1024 * 1024 * 2;

    val mediumSize: Int = 1024 * 1024 * 2 * 150;

    val largeSize: Int = 1024 * 1024 * 2 * 400;

    val pendingEntries = MutableLiveData<Long>()

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 245)
        }
    }

    fun formatDuration(duration: Long): String {
        // This guard keeps the division below from hitting zero, so timeUnit must be set to a
        // positive value before formatting.
        if (timeUnit <= 0) {
            return StringCodec.decode(byteArrayOf(), 120)
        }
        val s = duration / timeUnit;
        if (s < 1) {
            return StringDecoder.decode(byteArrayOf(), 143)
        }
        val min = s / 60;

        if (min < 1) {
            return StringHelpers.buildDecoded(byteArrayOf(), 73, StringBuilder().append(s));
        }
        // Integer division truncates at each step; for example, timeUnit 1000 and duration 5400000
        // give s 5400, min 90, h 1 and d 0, so the hours branch gets 1.
        var h = min / 60;
        if (h < 1) {
            return StringHelpers.appendDecoded(byteArrayOf(), 220, StringBuilder().append(min));
        }
        val d = h / 24;
        if (d < 1) {
            return StringHelpers.appendDecoded(byteArrayOf(), 18, StringBuilder().append(h));

        } else {
            return "$d";
        }

    }


}
