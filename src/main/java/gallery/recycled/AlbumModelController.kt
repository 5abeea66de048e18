/*
 * Posts Flag(true) on the default EventBus, where every subscriber to Flag receives it.
 */
package gallery.recycled

import app.ui.flag.Flag
import org.greenrobot.eventbus.EventBus

/** Tells the gallery pages that the album contents changed. */
object AlbumModelController {
    fun notifyDataChange() {
        EventBus.getDefault().post(Flag(true))
    }
}
