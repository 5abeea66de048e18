/*
 * Reacts to values from a lifecycle Observer stream, but only when the value is an ErrorEvent. It
 * logs the event's message, dismisses the activity's adapterLazy value, and opens an image error
 * dialog whose results go to ShowImageErrorAction.
 */
package app.changebg.edit.action

import androidx.lifecycle.Observer

import io.reactivex.rxjava3.kotlin.subscribeBy

import kr.galberia.BackgroundEditActivity

import ad.dialog.ImageErrorDialogFragment
import app.changebg.common.utils.Logger
import app.base.event.ErrorEvent
import app.text.codec.StringDecoder
import support.text.StringResolver

class ApmInsight<T>(private val activity: BackgroundEditActivity) : Observer<T>{

    /**
     * Returns the wrapped activity itself, not a view binding.
     */
    val binding: BackgroundEditActivity get() = activity

    override fun onChanged(value: T) {
        // Values of any other type fall through and are ignored.
        when (value) {
            is  ErrorEvent -> {
                Logger.getLogger().log(
                    StringDecoder.decode(
                        byteArrayOf(),
                        196
                    ) + value.message
                )
                activity.adapterLazy.value.dismiss()
                // hien thi dialog thong bao
                val errorDialog = ImageErrorDialogFragment.newInstance()
                // Each result emitted by the dialog is passed to ShowImageErrorAction, built with
                // this observer.
                errorDialog.showForResult(
                    activity.supportFragmentManager, StringResolver.resolve(
                        byteArrayOf(),
                        42
                    )
                ).subscribeBy(onNext = ShowImageErrorAction(this))
            }


        }
    }
}
