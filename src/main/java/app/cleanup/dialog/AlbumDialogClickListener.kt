/*
 * Close-button handler for the album dialog: logs an event under a decoded name, then dismisses
 * the owning dialog.
 */
package app.cleanup.dialog

import android.view.View
import app.proxy.startup.EventDispatcher
import app.text.decoder.StringDecoder

class AlbumDialogClickListener(private val owner: AlbumDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 107))
        owner.dismiss()
    }
}
