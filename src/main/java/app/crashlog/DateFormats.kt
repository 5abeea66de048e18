/*
 * Builds a fresh SimpleDateFormat on each call, so no formatter is shared between threads.
 */
package app.crashlog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun DayCounter.formatDate(date: Date, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)
