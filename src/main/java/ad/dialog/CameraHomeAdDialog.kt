/*
 * Shows a transparent, non-cancelable dialog that either loads an ad into its frame container or,
 * when an AdManager tag check fails, logs an error, calls tryShowAd and dismisses itself.
 * createBinding inflates the layout and stores it in binding, which onActivityCreated then reads,
 * so createBinding must run first. Tapping the image view calls showSixthTip, passes -2 to
 * dismissWithResult and dismisses.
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
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.camera.face.ads.loader.AdLoader
import app.camera.face.compress.CameraAdLayoutIds
import app.ui.databinding.ImageFrameBinding
import app.storage.mmkv.SettingsHelper
import app.camera.ad.style.CameraAdStyle3Holder
import app.core.text.codec.bytes.StringDecoder
import app.sdk.ad.config.core.AdManager
import app.crashlog.LogUtil
import lib.strings.StringDecryptor

class CameraHomeAdDialog : BaseDialogFragment() {

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onReset() {
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // With both of these calls and the key listener set, Back and outside taps do not close
        // the dialog, so only the code below dismisses it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerCopy())

        // Load the ad only when its tag is enabled; otherwise log, hand over and close the dialog
        val flag = if (AdManager.getInstance().isTagEnabled(StringDecoder.decode(byteArrayOf(), 20))) {
            true
        } else {
            LogUtil.logError(StringDecryptor.decrypt(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 110))
            AdManager.getInstance().tryShowAd(StringDecryptor.decrypt(byteArrayOf(), 237))
            false
        }
        if (flag) {
            AdLoader
                .loadAd(StringDecoder.decode(byteArrayOf(), 226), binding.frameContainer, this, CameraAdStyle3Holder(),
                    AdStatusCallback
                )
        } else {
            // dismissAllowingStateLoss does not throw if the host state is already saved, and the
            // click listener below is still attached after this call.
            dismissAllowingStateLoss()
        }

        binding.imageView.setOnClickListener {
            SettingsHelper.showSixthTip()
            dismissWithResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding =
            DataBindingUtil.inflate<ImageFrameBinding>(
                inflater,
                CameraAdLayoutIds.camera_home_ad_dialog,
                parent,
                false
            )
        // Kept in the lateinit field, because reading binding before this assignment throws
        // UninitializedPropertyAccessException.
        this.binding = binding

        return binding
    }

    lateinit var binding: ImageFrameBinding
}
