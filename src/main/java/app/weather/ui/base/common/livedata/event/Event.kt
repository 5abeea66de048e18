/*
 * One-shot events over LiveData: take marks an event handled, so a second take, such as after
 * redelivery to a new observer, gets null.
 */
package app.weather.ui.base.common.livedata.event

import androidx.lifecycle.MutableLiveData

/** A named event with optional data, handed to observers once. */
class Event(val name: String, val data: Any?) {
    var handled = false
        private set

    /** The event, or null once it was taken. */
    fun take(): Event? = if (handled) null else also { handled = true }
}

/** Live events that may be posted from any thread. */
class EventLiveData : MutableLiveData<Event>() {
    /**
     * postValue hands the value to the main thread; when several posts come before it runs, only
     * the last is delivered.
     */
    fun post(event: Event) = postValue(event)
}
