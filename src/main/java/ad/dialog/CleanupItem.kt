/*
 * Shows a dialog with a title and message from its arguments that closes through its two buttons
 * rather than by cancelling. The base class calls createBinding first, and onActivityCreated then
 * uses that stored binding to fill the texts and wire the buttons.
 */
package ad.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.proxy.startup.EventTracker
import app.common.base.ui.dialog.BaseDialogFragment
import app.core.security.text.codec.StringDecoder
import app.module.changebg.main.databinding.ChangeBgDialogTipsBinding
import textguard.runtime.StringCipher

class CleanupItem : BaseDialogFragment() {
    /**
     * Both stay empty when no arguments were set, so the views then show blank text.
     */
    private var title = ""
    private var message = ""
    private lateinit var binding: ChangeBgDialogTipsBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Turning off cancel and outside touches keeps back presses and taps outside the dialog
        // from closing it on their own.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener2())

        arguments?.let {
            title = it.getString(StringCipher.decode(byteArrayOf(), 145), "")
            message = it.getString(StringCipher.decode(byteArrayOf(), 132), "")
        }

        binding.titleView.text = title
        binding.messageView.text = message

        binding.positiveButton.setOnClickListener {
            // Each button logs its event, then reports its button constant through
            // finishWithResult before dismissing, and dismissAllowingStateLoss avoids an exception
            // if state was already saved.
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 234))
            finishWithResult(DialogInterface.BUTTON_POSITIVE)
            this.dismissAllowingStateLoss()
        }
        binding.neutralButton.setOnClickListener {
            EventTracker.onEvent(StringCipher.decode(byteArrayOf(), 245))
            finishWithResult(DialogInterface.BUTTON_NEUTRAL)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReset() {

    }

    companion object
}
