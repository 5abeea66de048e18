/*
 * Turns any throwable into an "error" event posted to CommentsViewModel.events.
 */
package app.weather.forecast

import app.weather.ui.base.common.livedata.event.Event

object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CommentsViewModel.events.post(Event("error", null))
    }
}
