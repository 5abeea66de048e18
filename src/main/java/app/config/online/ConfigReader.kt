package app.config.online

/**
 * Typed reads of the online config params.
 */
object ConfigReader {
    /**
     * @param default returned when the value is missing or not a number
     */
    fun readFloat(default: Float = 1f): Float {
        val key = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 195)
        return getString(key).toFloatOrNull() ?: default
    }

    /** Raw param value for [key], or an empty string when absent. */
    fun getString(key: String): String = SessionManager.headers?.get(key) ?: ""
}
