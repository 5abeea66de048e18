/*
 * Builds a raw daily forecast as JSON, parses it with Gson into RawForecastResult and runs
 * ForecastMapper on it. The test checks each day's label, rounded temperatures, wind level and
 * direction, AQI, sky code, sunrise and humidity text. Each helper day adds one element to every
 * parallel array, so the mapper relies on index i meaning the same day in all of them.
 */
package app.weather.forecast

import app.weather.data.forecast.api.response.daily.RawForecastResult
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForecastMapperTest {

    /**
     * Returns the day's sky, temperature and wind JSON fragments, plus its AQI, which raw wraps in
     * a nested avg object of its own.
     */
    private fun day(date: String, sky: String, max: Double, min: Double, speed: Double, dir: Double, aqi: Double) =
        Triple("""{"date":"$date","value":"$sky"}""",
            """{"max":$max,"min":$min}""",
            """{"avg":{"speed":$speed,"direction":$dir}}""") to aqi

    /**
     * Every array gets one element per day in the same order; astro and humidity are the same for
     * every day, so only the per-day values vary.
     */
    private fun raw(vararg days: Pair<Triple<String, String, String>, Double>): RawForecastResult {
        val json = """{
            "skycon":[${days.joinToString { it.first.first }}],
            "temperature":[${days.joinToString { it.first.second }}],
            "wind":[${days.joinToString { it.first.third }}],
            "air_quality":{"aqi":[${days.joinToString { """{"avg":{"chn":${it.second}}}""" }}]},
            "astro":[${days.joinToString { """{"sunrise":{"time":"06:10"},"sunset":{"time":"18:20"}}""" }}],
            "humidity":[${days.joinToString { """{"avg":0.456}""" }}]
        }"""
        return Gson().fromJson(json, RawForecastResult::class.java)
    }

    @Test
    fun mapsEachDayOfTheRawForecast() {
        val result = ForecastMapper.apply(raw(
            day("2021-03-01T00:00+08:00", "CLEAR_DAY", 12.6, 3.4, 0.5, 10.0, 20.0),
            day("2021-03-02T00:00+08:00", "CLOUDY", 10.0, 2.0, 15.0, 90.0, 120.0),
            day("2021-03-03T00:00+08:00", "LIGHT_RAIN", 8.0, 1.0, 40.0, 350.0, 250.0),
            day("2021-03-04T00:00+08:00", "CLOUDY", 8.0, 1.0, 200.0, 400.0, 300.0),
        ))
        val days = result.days
        assertEquals(4, days.size)
        with(days[0]) {
            // 12.6 becomes 13 and 3.4 becomes 3, so temperatures round to the nearest integer.
            // Humidity 0.456 shows as 46%, a rounded percent. The date text is month/day.
            assertEquals(13, high)
            assertEquals(3, low)
            assertEquals("今天", dayLabel)
            assertEquals("03/01", dateText)
            assertEquals(0, windLevel)
            assertEquals(20, aqi)
            assertEquals("CLEAR_DAY", skyCode)
            assertEquals("06:10", sunrise)
            assertEquals("46%", humidity)
        }
        // the fourth day gets its weekday (2021-03-04 was a Thursday)
        assertEquals(listOf("今天", "明天", "后天", "Thu"), days.map { it.dayLabel })
        // a direction in no range is "N/A"; the direction and level texts are not in the code (blank)
        assertEquals(listOf("风", "风", "风", "N/A"), days.map { it.windDirection })
        // Speeds 0.5, 15, 40 and 200 map to levels 0, 3, 6 and 12, so the level rises with speed
        // up to 12.
        assertEquals(listOf(0, 3, 6, 12), days.map { it.windLevel })
    }

    @Test
    fun aRawForecastWithoutDaysGivesNoDays() {
        // A default RawForecastResult parsed from nothing yields an empty day list rather than an
        // error.
        assertTrue(ForecastMapper.apply(RawForecastResult()).days.isEmpty())
    }

    @Test(expected = NullPointerException::class)
    fun aDayWithoutTemperaturesFails() {
        // Temperatures are cleared after parsing; the mapper reads them without a null check, so
        // the test expects NullPointerException.
        val raw = raw(day("2021-03-01", "CLEAR_DAY", 1.0, 0.0, 1.0, 1.0, 1.0)).apply { temperatures = null }
        ForecastMapper.apply(raw)
    }
}
