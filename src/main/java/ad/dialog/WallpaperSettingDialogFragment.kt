/*
 * Shows a wallpaper setting dialog with an indeterminate progress bar and confirm and cancel
 * buttons over a transparent background, and it cannot be cancelled or closed by an outside touch.
 * createBinding must inflate and store the binding before onActivityCreated uses it, since the
 * field is lateinit. Each button reports a result code through finishWithResult and then
 * dismisses, allowing state loss.
 */
package ad.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.permission.ui2.setDebouncedClickAction
import app.wallpaper.feature.ad.databinding.WallpaperSettingWithBtnBinding
import app.widget.progress.indicator.style.shape.LoadingDrawable

class WallpaperSettingDialogFragment : BaseDialogFragment() {

    private lateinit var binding: WallpaperSettingWithBtnBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DismissOnBackKeyListener())
        // The LoadingDrawable replaces the progress bar's default indeterminate animation.
        val colorDrawable = LoadingDrawable()
        binding.progressBar.indeterminateDrawable = colorDrawable
        binding.cancelButton.setDebouncedClickAction {
            // Cancel here reports BUTTON_NEGATIVE, unlike TipsDialogFragment, whose cancel reports
            // BUTTON_NEUTRAL.
            this.finishWithResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setDebouncedClickAction {
            this.finishWithResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperSettingWithBtnBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onReset() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hands the base class a fully transparent ColorDrawable as this dialog's background.
     */
    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

}
