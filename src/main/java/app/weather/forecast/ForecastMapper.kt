/*
 * Maps a raw daily forecast response into a ForecastResult holding one ForecastDay per raw day,
 * and serves as an RxJava mapping function. Each index reads the same position from parallel raw
 * lists, so the required lists must be at least as long as days. Date parsing and formatting use
 * shared format objects from DayHolder's converter, each held under its own lock.
 */
package app.weather.forecast

import app.core.util.ext.number.rounding.toRoundedInt
import app.weather.data.forecast.api.response.daily.RawForecastResult
import app.weather.data.forecast.entity.skyOf
import app.weather.data.forecast.model.ForecastDay
import app.weather.data.forecast.model.ForecastLevels
import app.weather.data.forecast.model.ForecastResult
import io.reactivex.rxjava3.functions.Function
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

object ForecastMapper : Function<RawForecastResult, ForecastResult> {
    @Throws(ParseException::class)
    override fun apply(raw: RawForecastResult): ForecastResult {
        with(DayHolder) {
            val result = ForecastResult()
            // A null days list gives size zero, so the result carries an empty days list.
            val size = raw.days?.size ?: 0
            val days = ArrayList<ForecastDay>(size)
            val highs = ArrayList<Any?>(size)
            val lows = ArrayList<Any?>(size)
            result.days = days
            for(i in 0 until size) {
                val day = ForecastDay()
                // Required lists and fields are unwrapped with !!, so a missing one throws a
                // NullPointerException and aborts the whole mapping.
                val temperature = raw.temperatures!![i]
                day.high = temperature.high!!.toRoundedInt()
                day.low = temperature.low!!.toRoundedInt()
                day.highText = day.high.toString()
                day.lowText = day.low.toString()
                val wind = raw.winds!![i]
                val speed = wind.avg!!.speed
                day.windText = ForecastLevels.names[ForecastLevels.levelIndexOf(speed)]
                day.windLevel = ForecastLevels.levelIndexOf(speed)
                val direction = wind.avg!!.direction
                // Binary search for the range that contains the wind direction.
                var low = 0
                // The search assumes windDirectionRanges is sorted ascending and non-overlapping;
                // a direction outside every range ends with low above high and yields "N/A".
                var high = ForecastLevels.windDirectionRanges.lastIndex
                var windDirection: String
                while (true) {
                    if (low > high) {
                        windDirection = "N/A"
                        break
                    }
                    // Adds half the gap to low without forming low + high; for example, low 4 and
                    // high 7 give mid 5.
                    val mid = ((high - low) shr 1) + low
                    val range = ForecastLevels.windDirectionRanges[mid]
                    if (direction in range) {
                        windDirection = "${ForecastLevels.windDirectionNames[mid]}风"
                        break
                    }
                    if (direction < range.start) {
                        high = mid - 1
                        continue
                    }
                    low = mid + 1
                }
                day.windDirection = windDirection
                // Without air quality data, aqi and aqiText are not set here.
                raw.airQuality?.aqi?.let { aqiList ->
                    day.aqi = aqiList[i].avg!!.value.toRoundedInt()
                    // For example, an AQI of 120 picks aqiLevels[2] and 300 picks aqiLevels[5], so
                    // aqiLevels needs six entries.
                    val aqi = day.aqi
                    // AQI bands: <50, <100, <150, <200, <300, 300 and above.
                    day.aqiText = ForecastLevels.aqiLevels[when {
                        aqi < 50 -> 0
                        aqi < 100 -> 1
                        aqi < 150 -> 2
                        aqi < 200 -> 3
                        aqi < 300 -> 4
                        else -> 5
                    }]
                }
                val dayItem = raw.days!![i]
                // Each shared format is used inside its own lock; parse failures propagate out of
                // apply, which declares ParseException.
                val date = synchronized(converter.dateFormat) {
                    converter.dateFormat.parse(dayItem.date)
                }
                day.date = date
                day.dateText = synchronized(converter.dayShortDateFormat) {
                    converter.dayShortDateFormat.format(day.date)
                }
                day.calendar = Calendar.getInstance().also {
                    it.timeInMillis = day.date!!.time
                }
                day.skyCode = dayItem.value!!
                day.sky = skyOf(dayItem.value!!)
                val astro = raw.astro!![i]
                // The astro list itself is required, but a null entry just leaves sunrise and
                // sunset unset for that day.
                if (astro != null) {
                    day.sunrise = astro.sunrise.time
                    day.sunset = astro.sunset.time
                }
                // Missing life index groups or null entries fall back to empty text.
                day.ultravioletText = raw.lifeIndex?.ultraviolet?.get(i)?.desc ?: ""
                day.carWashingText = raw.lifeIndex?.carWashing?.get(i)?.desc ?: ""
                day.dressingText = raw.lifeIndex?.dressing?.get(i)?.desc ?: ""
                day.comfortText = raw.lifeIndex?.comfort?.get(i)?.desc ?: ""
                day.coldRiskText = raw.lifeIndex?.coldRisk?.get(i)?.desc ?: ""
                // The first three days get relative labels, the rest their weekday.
                day.dayLabel = when (i) {
                    0 -> "今天"
                    1 -> "明天"
                    2 -> "后天"
                    else -> day.weekday
                }
                // Humidity arrives as a fraction, so 0.63 becomes 63 and then "63%"; a missing
                // value leaves humidity unset.
                raw.humidity?.get(i)?.avg?.let { humidity ->
                    day.humidity = (humidity * 100).toRoundedInt().toString() + "%"
                }
                days.add(day)
                // The flag selects the entry kind: true for the highs list and false for the lows
                // list.
                highs.add(converter.toChartEntry(raw, true, i))
                lows.add(converter.toChartEntry(raw, false, i))
            }
            return result
        }
    }
}
