/*
 * Holds one shared Converter, whose date formats and chart helper serve the forecast mapping.
 */
package app.weather.forecast

import android.graphics.PointF
import app.weather.data.forecast.api.response.daily.RawForecastResult
import java.text.SimpleDateFormat
import java.util.Locale

/** Shared helpers of the forecast mapping. */
object DayHolder {
    /**
     * SimpleDateFormat keeps mutable state, so these shared formats must be used from one thread
     * at a time.
     */
    val converter = Converter()

    class Converter {
        /** Dates of the forecast; any time part after the day is ignored. */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        val dayShortDateFormat = SimpleDateFormat("MM/dd", Locale.CHINA)

        /** The high or low temperature of day [index] as a chart point (x = day index). */
        fun toChartEntry(raw: RawForecastResult, high: Boolean, index: Int): PointF {
            // Throws when temperatures is null or has no entry at index; a null high or low
            // becomes 0.
            val temperature = raw.temperatures!![index]
            val value = (if (high) temperature.high else temperature.low) ?: 0.0
            return PointF(index.toFloat(), value.toFloat())
        }
    }
}
