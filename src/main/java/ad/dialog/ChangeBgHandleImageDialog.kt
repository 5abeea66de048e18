/*
 * Shows a non-cancelable, transparent dialog whose layout is an animation base binding, placed
 * with the gravity and theme taken from DialogWindowSize. It registers no view listeners and calls
 * no dismiss, so nothing in this class closes it.
 */
package ad.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.config.window.DialogWindowSize
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.camera.face.compress.CameraAdLayoutIds
import app.ui.databinding.KoutuAnimBaseBinding

class ChangeBgHandleImageDialog : BaseDialogFragment() {

    override fun getGravity(): Int = DialogWindowSize.gravityRes()

    override fun getThemeResId(): Int = DialogWindowSize.themeRes()

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onReset() {
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // With cancel and outside-touch closing turned off and a key listener set, Back and taps
        // outside the window do not close this dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(KeyBackListener())

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding =
            DataBindingUtil.inflate<KoutuAnimBaseBinding>(
                inflater,
                CameraAdLayoutIds.change_bg_handle_image_ani_dialog,
                parent,
                false
            )
        // Stored before returning so that later code can reach the inflated views through binding.
        this.binding = binding

        return binding
    }

    lateinit var binding: KoutuAnimBaseBinding
}
