/*
 * Shows a transparent, non-cancelable dialog that plays an animation and requests an ad into its
 * frame container, with AdStatusCallback2 passed as the callback. Unlike CameraHomeAdDialog there
 * is no tag check, so loading starts each time onActivityCreated runs. Tapping the image view
 * calls showSixthTip, passes -2 to dismissWithResult and dismisses.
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
import app.camera.face.compress.databinding.WallpaperAdSuccessBinding
import app.storage.mmkv.SettingsHelper
import app.camera.ad.style.CameraAdView
import app.core.text.codec.bytes.StringDecoder
import lib.strings.StringDecryptor

class WallpaperAdSuccessDialog : BaseDialogFragment() {

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onReset() {
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackPressKeyListener())


        // The animation source is a string from StringDecoder.decode, and playback starts
        // immediately after it is set.
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 160))
        binding.animationView.playAnimation()

        AdLoader.loadAd(StringDecryptor.decrypt(byteArrayOf(), 8), binding.frameContainer, this, CameraAdView(),
            AdStatusCallback2
        )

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
            DataBindingUtil.inflate<WallpaperAdSuccessBinding>(
                inflater,
                CameraAdLayoutIds.wallpaper_ad_setting_success_dialog,
                parent,
                false
            )
        // binding must be assigned here, before onActivityCreated reads animationView,
        // frameContainer and imageView from it.
        this.binding = binding

        return binding
    }

    lateinit var binding: WallpaperAdSuccessBinding
}
