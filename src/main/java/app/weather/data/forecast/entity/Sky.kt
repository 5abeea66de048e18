/*
 * Maps forecast sky codes to display names through a fixed table and falls back to the code
 * itself.
 */
package app.weather.data.forecast.entity

/** A sky condition: its code in the forecast and its name. */
class Sky(val code: String, val info: String)

/**
 * Day and night variants share one name, as with CLEAR_DAY and CLEAR_NIGHT. The table is private
 * to this file, so skyOf is the only way to read it.
 */
private val skyNames = mapOf(
    "CLEAR_DAY" to "晴",
    "CLEAR_NIGHT" to "晴",
    "PARTLY_CLOUDY_DAY" to "多云",
    "PARTLY_CLOUDY_NIGHT" to "多云",
    "CLOUDY" to "阴",
    "LIGHT_HAZE" to "轻度雾霾",
    "MODERATE_HAZE" to "中度雾霾",
    "HEAVY_HAZE" to "重度雾霾",
    "LIGHT_RAIN" to "小雨",
    "MODERATE_RAIN" to "中雨",
    "HEAVY_RAIN" to "大雨",
    "STORM_RAIN" to "暴雨",
    "FOG" to "雾",
    "LIGHT_SNOW" to "小雪",
    "MODERATE_SNOW" to "中雪",
    "HEAVY_SNOW" to "大雪",
    "STORM_SNOW" to "暴雪",
    "DUST" to "浮尘",
    "SAND" to "沙尘",
    "WIND" to "大风",
)

/** The sky for a forecast code; an unknown code keeps the code as its name. */
fun skyOf(code: String): Sky = Sky(code, skyNames[code] ?: code)
