/*
 * Turns ContentObserver change notifications into calls to a Kotlin callback that receives the
 * selfChange flag.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class ContentChangeObserver(
    val callback: (Boolean) -> Unit,
    handler: Handler?
) :
    ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}
