/*
 * A plain mutable holder for one forecast day, with numeric values kept beside ready-made display
 * texts. Every field defaults to 0, empty or null until a mapper fills it.
 */
package app.weather.data.forecast.model

import app.weather.data.forecast.entity.Sky
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** One day of a forecast, with its values and the texts shown for them. */
class ForecastDay {
    var high = 0
    var low = 0
    var highText = ""
    var lowText = ""
    var windText = ""
    var windLevel = 0
    var windDirection = ""
    var aqi = 0
    var aqiText = ""
    var date: Date? = null
    var dateText = ""
    /**
     * weekday reads only calendar, not date, so calendar must be set for weekday to be non-empty.
     */
    var calendar: Calendar? = null
    var skyCode = ""
    var sky: Sky? = null
    var sunrise = ""
    var sunset = ""
    var ultravioletText = ""
    var carWashingText = ""
    var dressingText = ""
    var comfortText = ""
    var coldRiskText = ""
    var dayLabel = ""
    var humidity = ""

    /** The day of the week of [calendar], as the platform names it in the default locale. */
    val weekday: String
        get() = calendar?.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) ?: ""
}
