/*
 * When playback ends, suspends the fragment's video view to free its playback resources and then
 * dismisses the player dialog.
 */
package app.cleanup.dialog

import android.media.MediaPlayer

class VideoCompletionListener(private val owner: VideoPlayerFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        val v = owner.binding
        v.videoView.suspend()
        val parent = owner
        parent.dismiss()
    }
}
