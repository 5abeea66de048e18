package app.weather.data.forecast.model

/** Names of wind force levels, wind directions and air-quality bands. */
object ForecastLevels {
    /** Wind force names by Beaufort level 0..12. */
    val names = listOf(
        "无风", "软风", "轻风", "微风", "和风", "清风", "强风", "疾风", "大风", "烈风", "狂风", "暴风", "飓风"
    )

    /** Upper bounds (km/h, exclusive) of Beaufort levels 0..11; faster winds are level 12. */
    private val levelLimits = doubleArrayOf(1.0, 6.0, 12.0, 20.0, 29.0, 39.0, 50.0, 62.0, 75.0, 89.0, 103.0, 118.0)

    fun levelIndexOf(speed: Double): Int {
        val index = levelLimits.indexOfFirst { speed < it }
        return if (index < 0) levelLimits.size else index
    }

    /** Direction ranges in degrees, sorted by start; each matches [windDirectionNames] at the same index. */
    val windDirectionRanges = listOf(
        0.0..22.5, 22.5..67.5, 67.5..112.5, 112.5..157.5, 157.5..202.5,
        202.5..247.5, 247.5..292.5, 292.5..337.5, 337.5..360.0
    )

    val windDirectionNames = listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北", "北")

    /** Air-quality bands: <50, <100, <150, <200, <300, 300 and above. */
    val aqiLevels = listOf("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染")
}
