/*
 * Reports a show event labelled by the view model's position, then writes 8 to positions.
 */
package app.clean.ui

import app.core.text.codec.StringCipher
import app.tracking.events.EventReporter
import base.text.StringDecoder

class ClearPhotoAction(val fragment: DocumentsTabFragment) : () -> Unit {

    override fun invoke() {
        EventReporter.reportShow(
            StringCipher.decode(byteArrayOf(), 126),
            when (fragment.viewModel.position) {
                2 -> StringCipher.decode(byteArrayOf(), 114)
                4 -> StringDecoder.decodeString(byteArrayOf(), 163)
                else -> StringDecoder.decodeString(byteArrayOf(), 36)
            }
        )
        // The report goes out before positions changes, so it is sent before that change.
        fragment.viewModel.positions.setValue(8)
    }
}
