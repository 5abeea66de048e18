/*
 * On each call, reports a show event whose entrance is picked from the owner's position (2, 4 or
 * any other value), then publishes 64 to the owner's positions.
 */
package app.clean.ui

import app.tracking.events.EventReporter

class RefreshLambda(private val owner: DocumentsTabFragment) : () -> Unit {
    override fun invoke() {
        // the entrance reported depends on the list position
        val event = when (owner.viewModel.position) {
            2 -> oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 114)
            4 -> oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 163)
            else -> oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 36)

        }
        EventReporter.reportShow(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 187), event)
        owner.viewModel.positions.setValue(64)
    }
}
