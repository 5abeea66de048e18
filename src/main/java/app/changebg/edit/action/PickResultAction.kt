/*
 * Handles an integer result code. Any code other than -1 builds a gallery dialog and shows it for
 * a result, and the emitted result is ignored.
 */
package app.changebg.edit.action

import app.core.util.text.codec.StringDecoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import io.reactivex.rxjava3.internal.functions.Functions
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class PickResultAction(private val host: ResultObserver) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        if (resultCode == -1) {
            return
        }

        val result = GalleryDialogFragment.newInstance(o0oOOoOO.oo0OOoo(byteArrayOf(), 79))

        // With ON_ERROR_MISSING, errors from the dialog stream go to RxJava's global error
        // handler, and completion does nothing.
        result.showForResult(host.binding.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 192))
            .subscribe(IntegerIgnorerAlt, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }
}
