/*
 * Reports a show event whose label depends on the view model's position. Positions 2 and 4 each
 * have their own label, and all other values share a default. Afterwards the positions value is
 * set to 2.
 */
package app.clean.ui

import app.text.decode.StringDecoder
import app.text.lookup.ByteStringLookup
import app.tracking.events.EventReporter

class ShowStatusLambda (val fragment: DocumentsTabFragment) : () -> Unit {
  override fun invoke() {
    val status = fragment.viewModel.position
    val label: String
    when (status) {
    	2 -> label = ByteStringLookup.decode(byteArrayOf(), 114)
      	4 -> label = StringDecoder.decodeString(byteArrayOf(), 163)
      else -> label = StringDecoder.decodeString(byteArrayOf(), 36)
    }
    val reporter = EventReporter
    reporter.reportShow(ByteStringLookup.decode(byteArrayOf(), 202), label)
    fragment.viewModel.positions.setValue(2)
  }
}
