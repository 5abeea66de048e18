/*
 * Cleanup-dialog listener that, on delete, passes its captured items to ListenerRegistry with true
 * and posts a Flag(true) event. Cancelling does nothing.
 */
package app.gallery.preview

import app.cleanup.dialog.CleanupConfirmFragment
import app.ui.flag.Flag
import app.media.model.MediaItem2
import app.ui.dispatch.ListenerRegistry
import org.greenrobot.eventbus.EventBus

class DeleteAction(
    private val items: List<MediaItem2>,
) : CleanupConfirmFragment.Listener {
    override fun delete() {
        ListenerRegistry.instance.updateListeners(items, true)
        EventBus.getDefault().post(Flag(true))
    }

    override fun onCancel() {
    }

}
