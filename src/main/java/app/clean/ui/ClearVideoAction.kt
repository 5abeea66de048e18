/*
 * Reports a page view for the video fragment with a value picked from its view model's position,
 * then writes 1 to positions.
 */
package app.clean.ui

import app.core.text.codec.StringCipher
import app.tracking.events.EventReporter
import base.text.StringDecoder
import com.vellafen.module.mediaClean.VideoCleanFragment

class ClearVideoAction(val fragment: VideoCleanFragment) : () -> Unit {

    override fun invoke() {
        EventReporter.reportPageView(
            StringDecoder.decodeString(byteArrayOf(), 221),
            when (fragment.viewModel.position) {
                2 -> StringCipher.decode(byteArrayOf(), 114)
                4 -> StringDecoder.decodeString(byteArrayOf(), 163)
                else -> StringDecoder.decodeString(byteArrayOf(), 36)
            }
        )
        fragment.viewModel.positions.setValue(1)
    }
}
