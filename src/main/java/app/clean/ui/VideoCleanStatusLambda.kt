/*
 * Logs a page view labelled by the video fragment view model's position, then sets that view
 * model's positions value to 2.
 */
package app.clean.ui

import app.tracking.events.EventReporter
import com.vellafen.module.mediaClean.VideoCleanFragment

internal class VideoCleanStatusLambda(private val fragment: VideoCleanFragment) : Function0<Unit> {

    override fun invoke() {
        val model = fragment.viewModel.position
        val eventName = byteArrayOf().decodeText(98)
        val stateName: String
        // Position 2 and position 4 each map to their own label, and any other position maps to
        // the default label.
        if (model != 2) {
            if (model != 4) stateName = byteArrayOf().decodeString(36) else stateName = byteArrayOf().decodeString(163)
        } else stateName = byteArrayOf().decodeText(114)
        // It calls reportPageView where the DocumentsTabFragment lambdas call reportShow.
        EventReporter.reportPageView(eventName, stateName)
        fragment.viewModel.positions.setValue(2)
    }
}
