/*
 * Events posted as CleanFragment runnables run on the looper given at construction, and subclasses
 * implement how each event is handled.
 */
package lib.media.player

import android.os.Handler
import android.os.Looper
import androidx.media2.common.MediaItem

/** The player's handler: media item events posted to it are handled on its looper. */
abstract class MediaPlayerHost(looper: Looper) : Handler(looper) {
    abstract fun onMediaItemEvent(item: MediaItem, what: Int, extra: Int)
}
