/*
 * Adapts ContentObserver to a lambda, passing each change notification's selfChange flag to the
 * callback.
 */
package app.background.edit

import android.database.ContentObserver
import android.os.Handler

class GalleryContentObserver(private val callback: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) { callback(selfChange) }
}
