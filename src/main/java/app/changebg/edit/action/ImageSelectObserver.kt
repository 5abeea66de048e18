/*
 * Reacts to each string the observed data emits by logging two events and showing the host's wait
 * dialog. Only then does it start the cutout on editViewModel with that string, so the dialog is
 * up before the work begins.
 */
package app.changebg.edit.action

import androidx.lifecycle.Observer
import app.deeplink2.EventLogger
import app.proxy.startup.EventTracker
import kr.galberia.BackgroundEditActivity

class ImageSelectObserver(val host: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(it: String) {
        EventTracker.onEvent(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 143))
        EventLogger.getInstance().log(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 57))
        host.waitDialog.showDialog(
            host.supportFragmentManager,
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 170)
        )
        host.editViewModel.cutoutImage(host, it)
    }

}
