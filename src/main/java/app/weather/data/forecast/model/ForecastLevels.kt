/*
 * Lookup tables that turn wind speed, wind direction and AQI into indexes into parallel name
 * lists.
 */
package app.weather.data.forecast.model

/**
 * Wind force levels, wind directions and air-quality bands, by index. The texts shown for them are not in the code
 * (neither as hidden strings nor as resources), so each index's text is blank here.
 */
object ForecastLevels {
    /** Upper bounds (km/h, exclusive) of Beaufort levels 0..11; faster winds are level 12. */
    private val levelLimits = doubleArrayOf(1.0, 6.0, 12.0, 20.0, 29.0, 39.0, 50.0, 62.0, 75.0, 89.0, 103.0, 118.0)

    /** Wind force texts by Beaufort level 0..12. */
    val names = List(levelLimits.size + 1) { "" }

    /**
     * Finds the first limit above speed. For example, 15.0 gives 3 because 12 <= 15 < 20, 130.0
     * matches no limit and gives 12, and a negative speed gives 0.
     */
    fun levelIndexOf(speed: Double): Int {
        val index = levelLimits.indexOfFirst { speed < it }
        return if (index < 0) levelLimits.size else index
    }

    /** Direction ranges in degrees, sorted by start; each matches [windDirectionNames] at the same index. */
    val windDirectionRanges = listOf(
        0.0..22.5, 22.5..67.5, 67.5..112.5, 112.5..157.5, 157.5..202.5,
        202.5..247.5, 247.5..292.5, 292.5..337.5, 337.5..360.0
    )

    /**
     * Has the same length as windDirectionRanges, so any index into those ranges is valid here.
     */
    val windDirectionNames = List(windDirectionRanges.size) { "" }

    /** Air-quality band texts: <50, <100, <150, <200, <300, 300 and above. */
    val aqiLevels = List(6) { "" }
}
