/*
 * Shows a bottom-anchored dialog where the user picks one of three text-scale levels on a seek
 * bar, starting from the TextScaleManager's current level. Each move of the bar goes through
 * TextScaleSeekListener, which highlights the matching option and applies the level at once. The
 * confirm button applies the bar's final position and dismisses. Events are tracked when the view
 * is created and destroyed, and a timestamp is stored in the MMKV long store on creation.
 */
package app.ui.textscale

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.util.window.DialogWindowSize
import app.core.security.strings.decoder.StringDecoder
import app.permission.ui2.setDebouncedClickAction
import app.proxy.startup.EventDispatcher
import app.settings.mmkv.MmkvLongStore
import app.ui.databinding.QuavilorDialogChooseTextScaleBinding
import base.display.font.scale.TextScaleManager
import base.text.StringCodec

class TextScaleDialog : BaseDialogFragment() {
    /**
     * Set in createBinding; the seek listener reads it, so it must be inflated before
     * onViewCreated attaches the listener.
     */
    lateinit var binding: QuavilorDialogChooseTextScaleBinding

    override fun getGravity(): Int =
        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    override fun getDialogWidth(): Int = DialogWindowSize.defaultWidth()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = QuavilorDialogChooseTextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 70))
        // The listener is attached before progress is set, so a progress change below reaches it
        // with fromUser false: it highlights and re-applies the level without tracking.
        binding.seekBar.setOnSeekBarChangeListener(TextScaleSeekListener(this))
        // Three positions, 0 to 2, matching the listener's small, medium and large cases.
        binding.seekBar.max = 2
        binding.seekBar.progress =
            TextScaleManager.getInstance().currentTextScale
        // Applies the bar's position again on confirm, even though the listener already applied
        // each change while dragging.
        binding.confirmButton.setDebouncedClickAction {
            val seekBar = binding.seekBar
            applyTextScale(seekBar.progress)
            dismiss()
        }

        // Store the time at which the dialog was shown.
        MmkvLongStore.instance.mmkv.encode(
            StringCodec.decode(byteArrayOf(), 34),
            System.currentTimeMillis()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 219))
    }

    /**
     * Maps a seek level to a scale through levelToScale and pushes it into scaleState. Both the
     * listener and the confirm button call this, so it can run many times per dialog.
     */
    fun applyTextScale(progress: Int) {
        val manager = TextScaleManager.getInstance()
        val scale = manager.levelToScale(progress)
        manager.scaleState.update(scale)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }
    }
}
