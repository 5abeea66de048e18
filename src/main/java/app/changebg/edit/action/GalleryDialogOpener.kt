/*
 * Click handler that records a tracking event and then opens GalleryDialogFragment on the host
 * activity's fragment manager. It subscribes to the stream that showDialog returns, so each value
 * the dialog emits goes to IntegerIgnorer.
 */
package app.changebg.edit.action

import android.view.View
import app.common.strings.StringDecoder
import app.proxy.startup.EventTracker
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import kr.galberia.BackgroundEditActivity
import io.reactivex.rxjava3.internal.functions.Functions

class GalleryDialogOpener(val host: BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        EventTracker.onEvent(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 90))
        GalleryDialogFragment.newInstance(StringDecoder.decode(byteArrayOf(), 129))
            .showDialog(host.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 96))
            .subscribe(IntegerIgnorer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }
}
