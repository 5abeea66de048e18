/*
 * Builds constant log labels; for example, labelFor(3) returns ImageFilterGroup(3).
 */
package app.sdk.media.player.core.request

/** Labels of the image filter group used in log messages. */
object ImageFilterGroup {
    private const val NAME = "ImageFilterGroup"

    @JvmStatic
    fun label(): String = NAME

    @JvmStatic
    fun labelFor(code: Int): String = "$NAME($code)"
}
