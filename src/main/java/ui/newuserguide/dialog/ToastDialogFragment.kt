package ui.newuserguide.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.base.ui.view.dialog.BaseDialogFragment
import com.base.ui.view.drawable.background.blur.BlurBackgroundDrawable
import app.camera.binding.ToastDialogBinding
import com.core.security.text.codec.StringDecoder
import common.util.CoroutineRunner
import lib.strings.StringCipher

class ToastDialogFragment : BaseDialogFragment() {

    companion object {
        // Runs both string decoders once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 28)
            StringCipher.decodeString(byteArrayOf(), 28)
        }
    }

    /**
     * Overwritten from the arguments in onActivityCreated; the empty default stays when there are
     * no arguments.
     */
    var message: String = ""
    /**
     * Picks which of the two animation assets is loaded; defaults to true when the argument is
     * absent.
     */
    var repeatAnimation = true

    override fun getBackground() : Drawable? {
        // A blurred backdrop tinted dark grey at alpha 0xCC; the 12dp corner radius is applied
        // only when a context is attached.
        val drawable = BlurBackgroundDrawable(context, 0xCC222222.toInt())
        context?.apply {
            drawable.radius = CoroutineRunner.dpToPx(this, 12)
        }
        return drawable
    }

    private lateinit var binding: ToastDialogBinding

    /**
     * -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog is sized to its content.
     */
    override fun getDialogHeight(): Int = -2

    override fun onReset() {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Must run before onActivityCreated, which reads the lateinit binding.
        binding = ToastDialogBinding.inflate(inflater, container, false)
        return binding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.also {
            message = it.getString(StringDecoder.decode(byteArrayOf(), 78), "")
            repeatAnimation = it.getBoolean(StringDecoder.decode(byteArrayOf(), 163), true)
        }

       binding.messageText.text = message

        if (!repeatAnimation) {
            // Each value of the flag loads a different animation asset.
            binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 30))
        } else {
            binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 224))
        }



        binding.animationView.playAnimation()

        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Ending the animation closes the dialog, and the allowing-state-loss variant
                // avoids an exception if the host state was already saved.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes?.apply {
                // Zero removes the dimming behind the dialog, and reassigning attributes makes the
                // window apply the change.
                dimAmount = 0f
            }
            attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
