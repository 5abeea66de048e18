/*
 * Dialog fragment that plays an animation and dismisses itself when the animation ends.
 * createBinding stores the binding that onActivityCreated then uses, so createBinding must run
 * first. onStart clears the window dim, while getBackground and getDialogWidth give the base class
 * a rounded blurred background and a wrap-content width.
 */
package app.wallpaper.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.ui.widget.dialog.BaseDialogFragment
import app.base.ui.widget.graphics.blur.drawable.BlurBackgroundDrawable
import app.util.text.codec.strings.StringDecoder
import app.wallpaper.main.ui.databinding.WallpaperDialogBinding
import support.display.CoroutineRunner

/**
 * 壁纸动画弹窗
 */
class WallpaperDialogFragment : BaseDialogFragment() {

    /**
     * Set only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WallpaperDialogBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return WallpaperDialogBinding.inflate(
            inflater, container, false
        ).also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 125))
        binding.animationView.playAnimation()
        // The end callback dismisses with state loss allowed, since the animation may finish after
        // the host has saved its state.
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // A zero dim leaves the screen behind undimmed; assigning the attributes back makes the
        // window apply the change.
        params?.dimAmount = 0.0f
        window?.attributes = params
    }

    override fun getBackground(): Drawable? {
        // 0xcc222222 is dark grey with alpha 0xcc, about 80% opaque.
        val blurBackgroundDrawable = BlurBackgroundDrawable(context, 0xcc222222.toInt())
        context?.let {
            // The radius is 10 dp converted to pixels and is set only when a context is attached.
            val radius = CoroutineRunner.dpToPx(it, 10)
            blurBackgroundDrawable.setCornerRadius(radius)
        }
        return blurBackgroundDrawable
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onReset() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
