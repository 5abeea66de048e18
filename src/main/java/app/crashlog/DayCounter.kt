/*
 * Counts the calendar days between a timestamp and the current time, in either direction, by
 * comparing the year and day-of-year fields of two local calendars rather than dividing
 * milliseconds.
 */
package app.crashlog

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DayCounter {

    //计算时间差（天）
    fun daysBetween(beginTime: Long): Int {
        var smallDate = beginTime
        var bigDate: Long = Date().time
        // Swapping puts the earlier instant first, so the result is never negative, and equal
        // times give 0.
        if (smallDate >= bigDate) {//交换大小日期的时间戳
            val tempDate = smallDate;
            smallDate = bigDate;
            bigDate = tempDate;
        }
        val sysDate = Calendar.getInstance()
        val installDate = Calendar.getInstance()
        sysDate.timeInMillis = smallDate
        installDate.timeInMillis = bigDate

        val year = sysDate.get(Calendar.YEAR)
        val sysYear = installDate.get(Calendar.YEAR)
        var betweenDays = 0
        if (sysYear > year) {
            val dayOfYear = sysDate.get(Calendar.DAY_OF_YEAR)
            val sysDayOfYear = installDate.get(Calendar.DAY_OF_YEAR)
            // Example: from the last day of a 365-day year (day 365) to day 1 of the next year,
            // the first year adds 365 − 365 = 0 and the last year adds 1, giving 1.
            for (i in year..sysYear) {
                betweenDays += if (i == year) {
                    //第一年
                    if (GregorianCalendar().isLeapYear(year)) 366 - dayOfYear else 365 - dayOfYear
                } else if (i == sysYear) {
                    //最后一年
                    sysDayOfYear
                } else {
                    //中间年份
                    if (GregorianCalendar().isLeapYear(i)) 366 else 365
                }
            }
        } else if (sysYear == year) {
            //同一年之内
            betweenDays = installDate.get(Calendar.DAY_OF_YEAR) - sysDate.get(Calendar.DAY_OF_YEAR)
        }
        return betweenDays
    }

}
