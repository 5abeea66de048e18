/*
 * A Gson model of a daily forecast's JSON. SerializedName maps JSON keys such as skycon,
 * temperature, max and min to clearer property names, and the nested classes mirror the objects
 * inside each list. Every field has a default, so keys missing from the JSON leave null lists or
 * zero values instead of failing the parse.
 */
package app.weather.data.forecast.api.response.daily

import com.google.gson.annotations.SerializedName

/** The daily part of a forecast response: one entry per day in every list. */
class RawForecastResult {
    @SerializedName("skycon")
    var days: List<DayValue>? = null

    @SerializedName("temperature")
    var temperatures: List<Temperature>? = null

    @SerializedName("wind")
    var winds: List<Wind>? = null

    @SerializedName("air_quality")
    var airQuality: AirQuality? = null

    /**
     * Has no SerializedName, so Gson matches the JSON key astro by the property name.
     */
    var astro: List<Astro?>? = null

    @SerializedName("life_index")
    var lifeIndex: LifeIndex? = null

    var humidity: List<Humidity?>? = null

    class DayValue(var date: String? = null, var value: String? = null)

    class Temperature(
        @SerializedName("max") var high: Double? = null,
        @SerializedName("min") var low: Double? = null,
    )

    class Wind(var avg: WindValue? = null)

    class WindValue(var speed: Double = 0.0, var direction: Double = 0.0)

    class AirQuality(var aqi: List<Aqi>? = null)

    class Aqi(var avg: AqiValue? = null)

    class AqiValue(@SerializedName("chn") var value: Double = 0.0)

    /**
     * The default AstroTime objects keep sunrise and sunset non-null when these keys are absent
     * from the JSON.
     */
    class Astro(var sunrise: AstroTime = AstroTime(), var sunset: AstroTime = AstroTime())

    class AstroTime(var time: String = "")

    /**
     * None of these is annotated, so each property name must match its JSON key exactly.
     */
    class LifeIndex(
        var ultraviolet: List<IndexValue>? = null,
        var carWashing: List<IndexValue>? = null,
        var dressing: List<IndexValue>? = null,
        var comfort: List<IndexValue>? = null,
        var coldRisk: List<IndexValue>? = null,
    )

    class IndexValue(var desc: String? = null)

    class Humidity(var avg: Double? = null)
}
