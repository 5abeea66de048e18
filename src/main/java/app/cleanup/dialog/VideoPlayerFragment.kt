/*
 * Full-window dialog that plays the video at the given path. createBinding inflates the layout and
 * attaches listeners for preparation, errors, clicks and completion to the video view, and a click
 * closes the dialog. Playback pauses when the fragment pauses and is stopped and suspended when
 * the view is destroyed.
 */
package app.cleanup.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.base.common.ui.dialog.BaseDialogFragment
import com.base.common.ui.util.display.WindowSize
import com.cleanup.gallery.databinding.CleanupxDialogVideoBinding

class VideoPlayerFragment(
    private val videoPath: String
) : BaseDialogFragment() {

    /**
     * Assigned in createBinding; the close listener and the lifecycle callbacks read it, so they
     * must not run before the layout is inflated.
     */
    internal lateinit var binding: CleanupxDialogVideoBinding

    override fun getDialogWidth(): Int = WindowSize.width()
    override fun getDialogHeight(): Int = WindowSize.height()

    override fun initData() {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val parent = container
        binding = CleanupxDialogVideoBinding.inflate(inflater, parent, false)
        binding.videoView.apply {
            setVideoPath(videoPath)
            setOnPreparedListener(VideoPreparedListener(this))
            setOnErrorListener(MediaErrorDismissListener(this@VideoPlayerFragment))
            setOnClickListener(CloseClickListener(this@VideoPlayerFragment))
            setOnCompletionListener(VideoCompletionListener(this@VideoPlayerFragment))
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    companion object
}
