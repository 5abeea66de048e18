/*
 * Aliases ForecastResult under another name for code in this package.
 */
package app.weather.data.model

typealias CleanupViewHolder = app.weather.data.forecast.model.ForecastResult
