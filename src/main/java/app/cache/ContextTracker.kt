/*
 * Sends one fixed, decoded event through the event dispatcher on request.
 */
package app.cache

import android.content.Context
import app.base.component.AppComponentHolder
import app.proxy.startup.EventDispatcher
import app.text.StringDecoder

object ContextTracker {
    /**
     * Looked up from the app component on each access, not cached.
     */
    private val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.appContext
        }

    fun reportEvent() {
        EventDispatcher.reportEvent(StringDecoder.decodeString(byteArrayOf(), 190))
    }
}
