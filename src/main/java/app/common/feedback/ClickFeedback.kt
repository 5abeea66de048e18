/*
 * Sends one tracking event through EventTracker; the event name comes from StringCipher.decode on
 * each call.
 */
package app.common.feedback

import app.proxy.startup.EventTracker
import secure.strings.StringCipher

/** Reports a tap on a list item (the same event the wallpaper tab reports before opening an item). */
object ClickFeedback {

    @JvmStatic
    fun trigger() {
        EventTracker.track(StringCipher.decode(byteArrayOf(), 192))
    }
}
