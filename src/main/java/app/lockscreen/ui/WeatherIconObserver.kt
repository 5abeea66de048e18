/*
 * Fills the lock screen's weather area from the first day of a weather result. Each update makes
 * the layout visible, picks a small icon drawable for the day's sky code and writes a low-to-high
 * temperature text. The binding is cast to WeatherViewHolder on every access, and the value must
 * be a CleanupViewHolder.
 */
package app.lockscreen.ui

import android.view.View
import androidx.lifecycle.Observer
import app.text.helpers.ObjectStringFormatter
import app.ui.databinding3.WeatherViewHolder
import app.weather.R
import app.weather.data.model.CleanupViewHolder

class WeatherIconObserver<T>(@JvmField val fragment: LockScreenFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The !! and days[0] throw when the list is null or empty, so every update needs at least
        // one day.
        val days = (value as CleanupViewHolder).days!!
        val day = days[0]
        val weatherLayout = (fragment.binding as WeatherViewHolder).weather_layout
        // The layout is shown before the icon and text are set, and this happens again on each
        // update.
        weatherLayout.visibility = View.VISIBLE
        // The sky code is matched on its string form. Day and night variants share one icon, for
        // example CLEAR_NIGHT gives ic_sunny_small just as CLEAR_DAY does. Any code not listed
        // also falls back to the sunny icon.
        val iconResId = when (day.skyCode.toString()) {
            "CLEAR_DAY" -> {
                R.drawable.ic_sunny_small
            }
            "CLEAR_NIGHT" -> {
                R.drawable.ic_sunny_small
            }
            "PARTLY_CLOUDY_DAY" -> {
                R.drawable.ic_cloudy_small
            }
            "PARTLY_CLOUDY_NIGHT" -> {
                R.drawable.ic_cloudy_small
            }
            "CLOUDY" -> {
                R.drawable.ic_overcast_small
            }
            "LIGHT_HAZE" -> {
                R.drawable.ic_mild_haze_small
            }
            "MODERATE_HAZE" -> {
                R.drawable.ic_moderate_haze_small
            }
            "HEAVY_HAZE" -> {
                R.drawable.ic_severe_haze_small
            }
            "LIGHT_RAIN" -> {
                R.drawable.ic_light_rain_small
            }
            "MODERATE_RAIN" -> {
                R.drawable.ic_moderate_rain_small
            }
            "HEAVY_RAIN" -> {
                R.drawable.ic_heavy_rain_small
            }
            "STORM_RAIN" -> {
                R.drawable.ic_rainstorm_small
            }
            "FOG" -> {
                R.drawable.ic_fog_small
            }
            "LIGHT_SNOW" -> {
                R.drawable.ic_light_snow_small
            }
            "MODERATE_SNOW" -> {
                R.drawable.ic_moderate_snow_small
            }
            "HEAVY_SNOW" -> {
                R.drawable.ic_heavy_snow_small
            }
            "STORM_SNOW" -> {
                R.drawable.ic_blizzard_small
            }
            "DUST" -> {
                R.drawable.ic_floating_dust_small
            }
            "SAND" -> {
                R.drawable.ic_sand_dust_small
            }
            "WIND" -> {
                R.drawable.ic_gale_small
            }
            else -> R.drawable.ic_sunny_small
        }
        // The icon is set only after the text, but both come from the same first day.
        val tempView = (fragment.binding as WeatherViewHolder).weather_temp_tv
        // The text is built from low, a tilde and high, followed by a suffix string. For low 12
        // and high 20 the start reads 12~20.
        tempView.text = ObjectStringFormatter.builderFor(byteArrayOf(), 130, tempView)
            .append(day.low).append('~').append(day.high)
            .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 132)).toString()
        (fragment.binding as WeatherViewHolder).weather_icon_iv.setImageResource(iconResId)
    }
}
