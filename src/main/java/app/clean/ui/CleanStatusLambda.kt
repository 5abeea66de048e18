/*
 * Reports a show event labelled by the fragment view model's position, then sets its positions
 * value to 16.
 */
package app.clean.ui

import app.tracking.events.EventReporter

internal class CleanStatusLambda(private val target: DocumentsTabFragment) : Function0<Unit> {

    override fun invoke() {
        val model = target.viewModel.position
        val eventName = byteArrayOf().decodeString(187)
        val stateName: String
        // Position 2 and position 4 each get their own label, and every other position gets the
        // default label.
        if (model != 2) {
            if (model != 4) stateName = byteArrayOf().decodeString(36) else stateName = byteArrayOf().decodeString(163)
        } else stateName = byteArrayOf().decodeText(114)
        EventReporter.reportShow(eventName, stateName)
        target.viewModel.positions.setValue(16)
    }
}
