/*
 * A single process-wide EventLiveData, so every observer shares one stream of forecast events.
 */
package app.weather.forecast

import app.weather.ui.base.common.livedata.event.EventLiveData

/** Events of the forecast loading, observed by the weather views. */
object CommentsViewModel {
    val events = EventLiveData()
}
