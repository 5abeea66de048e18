/*
 * Dismisses the video player dialog whenever the media player reports a playback error.
 */
package app.cleanup.dialog

import android.media.MediaPlayer

class MediaErrorDismissListener(val dialog: VideoPlayerFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        // Returning false tells MediaPlayer the error was not handled, so its completion listener
        // may also run.
        return false
    }
}
