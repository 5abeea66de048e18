/*
 * Offers date helpers: pattern-based formatting in the device locale, and a check of whether a
 * stored timestamp falls on an earlier calendar day than now.
 */
package app.ui.common

import app.core.text.codec.strings.StringDecoder
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * A new formatter is built on each call, so no formatter instance is shared between threads;
     * an invalid pattern makes the SimpleDateFormat constructor throw.
     */
    fun format2(date: Date, pattern: String): String {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    // Decoded once when the object loads; the results are not kept
    init {
        o0oOOoOO.oo0OOoo(byteArrayOf(), 27)
        StringDecoder.decode(byteArrayOf(), 95)
        StringDecoder.decode(byteArrayOf(), 166)
        StringDecoder.decode(byteArrayOf(), 119)
        o0oOOoOO.oo0OOoo(byteArrayOf(), 109)
    }

    /**
     * A null timestamp gives false. Both values are read in the default time zone, and the year is
     * compared too, so day 10 of one year and day 10 of the next year count as different days.
     */
    fun isDifferentDay(lastRefreshTime: Long?): Boolean {
        var isDifferentDay = false
        lastRefreshTime?.let {
            val lastRefreshTimeCalendar = Calendar.getInstance()
            val currentTime = Calendar.getInstance()
            lastRefreshTimeCalendar.timeInMillis = it
            val currDay = currentTime.get(Calendar.DAY_OF_YEAR)
            val lastRefreshDay = lastRefreshTimeCalendar.get(Calendar.DAY_OF_YEAR)
            isDifferentDay = currDay != lastRefreshDay ||
                currentTime.get(Calendar.YEAR) != lastRefreshTimeCalendar.get(Calendar.YEAR)
        }
        return isDifferentDay
    }
}
