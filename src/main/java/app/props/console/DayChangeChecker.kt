/*
 * Decides whether the current time falls on the same calendar day as the time recorded by
 * AppProxy, caching the answer for three hours. On a cache miss it compares the year and
 * day-of-year of both times; on a hit it returns the cached value.
 */
package app.props.console

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

import app.common.codec.strings.cipher.StringDecoder
import app.core.lib.base.util.cache.TimedCache
import app.core.lib.base.util.log.DebugLogger
import app.proxy.startup.AppProxy

object DayChangeChecker {
    /**
     * Holds the last result and expires it after three hours.
     */
    @JvmField
    val dayChangedCache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3L))


   @JvmStatic
   fun isSameDay(): Boolean {
        val z: Boolean
        if (dayChangedCache.get() == null) {  // not in cache.
            val recordTimeTaskTime = AppProxy.AppInfo.recordTime().get()
            val nowMillis = System.currentTimeMillis()
            // A recorded time below 1000 ms, or one that is not in the past, gives a difference of
            // zero, which counts as the same day.
            val hasTheDayChanged = if (recordTimeTaskTime >= 1000L && nowMillis > recordTimeTaskTime) {
                val calendar1 = Calendar.getInstance()
                val calendar2 = Calendar.getInstance()
                calendar1.setTimeInMillis(recordTimeTaskTime)
                calendar2.setTimeInMillis(nowMillis)
                // Field 6 is Calendar.DAY_OF_YEAR.
                val dayOfYear1 = calendar1[6]
                val dayOfYear2 = calendar2[6]
                // Any change of year counts as 365 days, so Dec 31 to Jan 1 counts as a day
                // change.
                val dayDiff = if (calendar1[Calendar.YEAR] != calendar2[Calendar.YEAR]){
                    365
                } else{
                    // the same year. continue date checking.
                    if (dayOfYear1 != dayOfYear2){
                        abs(dayOfYear2 - dayOfYear1)
                    } else{
                        0
                    }
                }
                DebugLogger.log(StringDecoder.decode(byteArrayOf(), 106) + dayDiff)
                if (dayDiff > 0) dayDiff else 0
            } else {
                0
            }
            // Example: recorded on day 40 and now day 41 gives dayDiff 1, so isSameDay is false.
            val isSameDay = hasTheDayChanged < 1
            dayChangedCache.set(isSameDay)
            z = isSameDay
        } else {
            z = dayChangedCache.get()!!
        }

        return z
    }


}
