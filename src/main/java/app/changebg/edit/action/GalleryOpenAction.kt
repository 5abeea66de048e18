/*
 * Click handler that logs the running package name, then compares it with one decoded value. On a
 * match it records an event and shows a share dialog on the host's fragment manager. Otherwise it
 * shows a toast.
 */
package app.changebg.edit.action

import android.view.View
import app.core.util.text.codec.StringDecoder
import app.download.cache.LogUtils
import app.proxy.startup.AppProxy
import app.proxy.startup.EventDispatcher
import app.ui.common.ToastHelper
import kr.galberia.BackgroundEditActivity
import app.gallery.dialog.handlers.ShareDialogFragment
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class GalleryOpenAction(private val host: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        LogUtils.logger.log(o0oOOoOO.oo0OOoo(byteArrayOf(), 3) + AppProxy.instance.packageName)
        // The branch depends only on whether AppProxy.instance.packageName equals this decoded
        // value.
        if (AppProxy.instance.packageName == o0oOOoOO.oo0OOoo(byteArrayOf(), 199)) {
            EventDispatcher.EventTracker.onEvent(
                StringDecoder.decode(byteArrayOf(), 34)
            )
            ShareDialogFragment().showForResult(
                host.supportFragmentManager,
                o0oOOoOO.oo0OOoo(byteArrayOf(), 4)
            )
        } else {
            ToastHelper.show(StringDecoder.decode(byteArrayOf(), 162))
        }
    }

}
