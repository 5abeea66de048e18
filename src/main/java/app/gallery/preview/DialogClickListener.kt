/*
 * On a click, sends one event through EventNotifier, logs another, then shows the activity's
 * confirm dialog with a tag from StringDecoder; when confirmDialog is null, the dialog step does
 * nothing, but both events are still sent.
 */
package app.gallery.preview

import android.view.View
import app.core.util.text.codec.StringDecoder
import app.widget.prefs.EventNotifier
import app.proxy.startup.EventDispatcher
import app.ui.text.GalleryActivity

class DialogClickListener(val activity: GalleryActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    EventNotifier.sendEvent(StringDecoder.decodeString(byteArrayOf(), 84))
    EventDispatcher.logEvent(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 143))
    activity.confirmDialog?.show(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 206))
  }
}
