/*
 * Shows a fixed error dialog that is not cancelled by back presses or outside touches and reports
 * which of its two buttons was pressed. The base class calls createBinding first, and
 * onActivityCreated then uses that stored binding to attach the click handlers.
 */
package ad.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.base.ui.dialog.BaseDialogFragment
import app.module.changebg.main.databinding.ChangeBgDialogImageErrorBinding

class ImageErrorDialogFragment : BaseDialogFragment() {
    private lateinit var binding: ChangeBgDialogImageErrorBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgDialogImageErrorBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With cancel and outside touch off, the dialog responds to the buttons and the key
        // listener set below instead.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(AppContextProvider())

        binding.positiveButton.setOnClickListener {
            // The result is sent before dismissal, and the positive or neutral constant tells the
            // caller which button closed the dialog.
            finishWithResult(DialogInterface.BUTTON_POSITIVE)
            this.dismissAllowingStateLoss()
        }
        binding.neutralButton.setOnClickListener {
            finishWithResult(DialogInterface.BUTTON_NEUTRAL)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReset() {

    }

    companion object {
        fun newInstance(): ImageErrorDialogFragment = ImageErrorDialogFragment()
    }
}
