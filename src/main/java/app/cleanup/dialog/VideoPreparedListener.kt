/*
 * Starts the given VideoView once its media is prepared, so playback begins without a separate
 * start call.
 */
package app.cleanup.dialog

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(private val view: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        view.start()
    }
}
