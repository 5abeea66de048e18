/*
 * Makes LockScreenBinding usable here under the name WeatherViewHolder.
 */
package app.ui.databinding3

typealias WeatherViewHolder = app.client.modules.lockscreen.resources.databinding.LockScreenBinding
