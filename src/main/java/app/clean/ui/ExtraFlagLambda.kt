/*
 * Reports a show event whose second value is chosen by the view model's position (2, 4 or anything
 * else), then sets positions to 512. The reporting runs first, so it sees the old state.
 */
package app.clean.ui

import app.tracking.events.EventReporter
import app.core.strings.codec.impl.StringDecoder
import common.text.TextDecoder

class ExtraFlagLambda(val owner: DocumentsTabFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = owner.viewModel
        EventReporter.reportShow(
            TextDecoder.decode(byteArrayOf(), 187),
            when(viewModel.position) {
                2 -> StringDecoder.decodeString(byteArrayOf(), 114)
                4 -> TextDecoder.decode(byteArrayOf(), 163)
                else -> TextDecoder.decode(byteArrayOf(), 36)
            }
        )
        owner.viewModel.positions.setValue(512)
    }
}
