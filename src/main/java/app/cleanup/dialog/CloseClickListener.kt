/*
 * Clicking the video view stops and suspends playback, then dismisses the player dialog.
 */
package app.cleanup.dialog

import android.view.View

internal class CloseClickListener(
    private val dialog: VideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.binding.videoView.stopPlayback()
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}
