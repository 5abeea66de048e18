/*
 * Shows a tips dialog with a title, a message and confirm and cancel buttons, which neither the
 * back key nor an outside touch can close. newInstance packs both texts into the fragment
 * arguments. createBinding inflates the layout and keeps the binding; onActivityCreated then reads
 * the arguments into it and wires the buttons, so createBinding must run first or the lateinit
 * access throws. Each button reports its code through finishWithResult and then dismisses.
 */
package ad.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.core.crypto.text.codec.TextDecoder
import app.ui.databinding.TipsBaseBinding
import guard.text.StringDecoder

class TipsDialogFragment : BaseDialogFragment() {

    private var title: String = ""
    private var message: String = ""
    private lateinit var binding: TipsBaseBinding

    companion object Factory {
        /**
         * The texts travel in the arguments Bundle, which the system restores when it recreates
         * the fragment.
         */
        fun newInstance(title: String, message: String): TipsDialogFragment {
            val args = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), 242), title)
                putString(TextDecoder.decode(byteArrayOf(), 151), message)
            }
            return TipsDialogFragment().apply { arguments = args }
        }

        init {
            // 类加载时解码，结果未使用
            TextDecoder.decode(byteArrayOf(), 116)
            TextDecoder.decode(byteArrayOf(), 222)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 禁止外部点击 + 禁止返回键
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        // Without arguments both texts stay empty, and a missing entry also yields the empty
        // default.
        arguments?.let {
            title = it.getString(StringDecoder.decode(byteArrayOf(), 43), "")
            message = it.getString(StringDecoder.decode(byteArrayOf(), 173), "")
        }
        binding.titleText.text = title
        binding.messageText.text = message
        binding.confirmButton.setOnClickListener {
            this.finishWithResult(DialogInterface.BUTTON_POSITIVE)
            // dismissAllowingStateLoss lets the dismissal go ahead even after the host has saved
            // its state, where dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            // Cancel reports BUTTON_NEUTRAL, so a listener must check for that code, not
            // BUTTON_NEGATIVE.
            this.finishWithResult(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = TipsBaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onReset() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
