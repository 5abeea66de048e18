/*
 * An immutable pair of a Long and a String, exposed through getter methods.
 */
package app.sdk.media.player.core.video

/** A video entry: its [primaryValue] (a length) and its [secondaryValue] (a text). */
class VideoItem(private val primary: Long, private val secondary: String) {
    fun primaryValue(): Long = primary
    fun secondaryValue(): String = secondary
}
