/*
 * Reports a class name as a tracked event. storeEntry builds a parameter map from the name, adds
 * the name again under a decoded key, and dispatches the map through the default EventTracker.
 */
package app.settings2

import android.content.Context
import app.proxy.startup.EventTracker
import app.di.holder.AppComponentHolder
import app.text.StringDecoder
import app.text.helpers.StringKit

object SettingsStore {

    /**
     * Fetched anew on each access from the app component, so the holder must be initialised first;
     * storeEntry does not read it.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun storeEntry(className: String) {
        val map = StringKit.newEventParams(byteArrayOf(), 95, className)
        map.put(StringDecoder.decode(byteArrayOf(), 121), className)
        val tracker = EventTracker.DEFAULT
        StringKit.dispatch(byteArrayOf(), 72, tracker, map)
    }
}
