package app.core.lib.support.util.common

/** Text helpers of the reporting code. */
object BitmapHelper {
    /** The name without surrounding or inner white space. */
    @JvmStatic
    fun normalize(name: String?): String = name.orEmpty().replace(Regex("\\s+"), "")
}
