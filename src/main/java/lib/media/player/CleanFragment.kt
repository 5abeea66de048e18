/*
 * Captures one event's arguments so that posting this object to the host delivers them on the
 * host's looper.
 */
package lib.media.player

import androidx.media2.common.MediaItem

/** Delivers one media item event to its [host]. */
class CleanFragment(
    private val host: MediaPlayerHost,
    private val item: MediaItem,
    private val what: Int,
    private val extra: Int
) : Runnable {
    override fun run() {
        host.onMediaItemEvent(item, what, extra)
    }
}
