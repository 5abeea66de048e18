/*
 * Keeps the dialog's three option layouts in step with its seek bar and applies each new level
 * immediately. On every progress change, all three layouts are deselected and the one for 0, 1 or
 * 2 is selected. An event is tracked only when the user moved the bar.
 */
package app.ui.textscale

import android.widget.SeekBar
import app.core.security.strings.decoder.StringDecoder
import app.proxy.startup.EventDispatcher

class TextScaleSeekListener(private val dialog: TextScaleDialog) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Clearing all three first leaves at most one selected; a progress outside 0 to 2 leaves
        // none selected but still reaches applyTextScale.
        dialog.binding.run {
            layoutSmall.isSelected = false
            layoutMedium.isSelected = false
            layoutLarge.isSelected = false

            when (progress) {
                0 -> apply {
                    layoutSmall.isSelected = true
                    if (fromUser) EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 54))
                }

                1 -> apply {
                    layoutMedium.isSelected = true
                    if (fromUser) EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 150))
                }

                2 -> apply {
                    layoutLarge.isSelected = true
                    if (fromUser) EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 74))
                }
            }
        }
        // Also runs for programmatic changes, such as the dialog setting its initial progress.
        dialog.applyTextScale(progress)
    }

    /**
     * Touch start and stop need nothing, since every change is handled in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
