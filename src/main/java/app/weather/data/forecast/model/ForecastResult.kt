/*
 * Holds the mapped forecast days, empty by default so callers can iterate without null checks.
 */
package app.weather.data.forecast.model

/** A daily forecast. */
class ForecastResult {
    var days: List<ForecastDay> = emptyList()
}
