/*
 * Shows a non-cancelable loading dialog with a rounded image, a looping scan line, an animated
 * progress bar and an ad, and closes itself once a result finishes. onActivityCreated wires
 * everything: it reads the title and image URL that newInstance stores in the arguments, observes
 * ShareManager.listeners, starts both animations and hooks up tvBack. Every close on success goes
 * through completeLoading, which requires dataLoaded and viewCreated to be true and cancelled to
 * be false. dataLoaded is set by the observer, and cancelled is held true while the back-tips
 * dialog is open.
 */
package app.camera.progress

import OoooO.o0oOOoOO.oO00o
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.proxy.startup.EventTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.camera.ad.style.CameraAdView
import ad.dialog.TipsDialogFragment
import com.camera.magic.base.service.EventReporter
import app.camera.face.compress.ShareManager
import app.storage.mmkv.SettingsHelper
import ad.callback.AdLoader
import app.animation.effect.ValueAnimationEffect
import com.camera.magic.photo.R
import com.camera.magic.photo.databinding.PhotoMagicDialogLoadingResultBinding
import com.guard.text.codec.core.StringCodec
import com.lib.common.core.app.di.baseAppComponent
import com.lib.common.core.dialog.BaseDialogFragment
import com.lib.common.core.util.log.LoggerFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadingResultDialog : BaseDialogFragment() {

    /**
     * Assigned in createBinding. As a lateinit, reading it earlier, including through getBinding,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PhotoMagicDialogLoadingResultBinding

    /**
     * Set only by the ShareManager observer, once a non-null value reports finished().
     */
    private var dataLoaded = false
    var cancelled = false
    /**
     * A public flag with no write in this class. completeLoading waits on it together with
     * dataLoaded.
     */
    var viewCreated = false

    private var title = ""
    private var imageUrl = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PhotoMagicDialogLoadingResultBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogStyle(): Int {
        return -1
    }

    override fun getThemeResId(): Int {
        return -1
    }

    private fun loadAdIntoContainer() {
        AdLoader.instance.loadAd(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 214),
            binding.container,
            this,
            CameraAdView()
        ) { status: AdStatus ->
            // the ad status is read but not acted on
            status.ordinal
        }
    }

    /**
     * Consumes the back key on both the down and up events by returning true. Every other key
     * returns false, so it still reaches the dialog's normal handling.
     */
    class BackKeyListener :DialogInterface.OnKeyListener{
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode==KeyEvent.KEYCODE_BACK) return true
            return false
        }
    }

    /**
     * Together with the in-layout tvBack handler, these three calls leave completion or the tips
     * result as the ways this dialog closes.
     */
    private  fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(LoadingResultDialog.BackKeyListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadAdIntoContainer()
        SettingsHelper.showFourthTip()
        EventReporter.report(StringCodec.decode(byteArrayOf(), 20))
        configureDialog()

        // Bundle.getString returns the default when the key is missing or mapped to null. So
        // newInstance("X", null) leaves imageUrl as "", and a dialog created without arguments
        // keeps "" for both fields.
        arguments?.let {
            imageUrl = it.getString(StringCodec.decode(byteArrayOf(), 115), "")
            title = it.getString(StringCodec.decode(byteArrayOf(), 66), getString(R.string.app_name))
        }

        binding.tvTitle.text = title
        // This observer is bound to the fragment's own lifecycle. When it sees a finished value,
        // it records dataLoaded before calling completeLoading, so a later retry from the tips
        // result still sees the data as ready.
        ShareManager.listeners.observe(this, Observer {
            if (it != null && it.finished()) {
                dataLoaded = true
                completeLoading()
            }
        })

        Glide.with(binding.image).load(imageUrl).apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(oO00o.ooOoo0oo(baseAppComponent.context(), 115))
            )
        ).into(binding.image)

        // Runs after layout because binding.image.height is 0 before then, which would give the
        // scan line a zero-length path.
        binding.image.doOnLayout {
            sharedInstance.log(
                StringCodec.decode(byteArrayOf(), 124) + binding + oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 167)
            )

            ObjectAnimator.ofFloat(
                binding.scanEffectLine,
                StringCodec.decode(byteArrayOf(), 140),
                0f,
                binding.image.height.toFloat()
            )?.apply {
                duration = 800
                // A count of -1 repeats without end, and RESTART jumps the line back to 0 on each
                // pass.
                repeatCount = -1
                repeatMode = ObjectAnimator.RESTART
                start()
            }
        }

        // The 0f to 99f range keeps the bar short of the 100 that completeLoading sets when it
        // finishes.
        ValueAnimationEffect(viewLifecycleOwner) { input ->
            //进度变化进行UI更新
            input.observe(viewLifecycleOwner, ProgressObserver(DialogOwner(this)))
        }.start(binding.progressBar, 3000, 0f, 99f)

        binding.tvBack.setOnClickListener {
            EventTracker.track(StringCodec.decode(byteArrayOf(), 74))
            EventReporter.report(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 186))
            val subTitle = getString(R.string.loading_back_tips_sub_title)
            EventTracker.track(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 139))
            // keeps the dialog from finishing on its own while the back tips are open
            cancelled = true
            TipsDialogFragment.newInstance(
                subTitle, ""
            ).showForResult(
                parentFragmentManager,
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 42)
            ).subscribeBy(onNext = {
                cancelled = false
                // the tips' cancel button leaves: the page closes with this dialog
                if (it == DialogInterface.BUTTON_NEUTRAL) dismissAllowingStateLoss() else completeLoading()
            })
        }
    }

    /**
     * If the data is not ready yet, this returns quietly. The observer calls it again later.
     */
    private fun completeLoading() {
        if (cancelled) return
        if (dataLoaded && viewCreated) {
            binding.progressBar.progress = 100
            finishWithResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReset() {
    }

    companion object {
        @JvmStatic
        fun getBinding(dialog: LoadingResultDialog): PhotoMagicDialogLoadingResultBinding = dialog.binding

        @JvmStatic
        fun completeLoading(dialog: LoadingResultDialog) = dialog.completeLoading()

        /**
         * The same two keys are read back in onActivityCreated, so the keys must stay identical in
         * both places.
         */
        fun newInstance(title: String, imageUrl: String?): LoadingResultDialog = LoadingResultDialog().apply {
            arguments = Bundle().apply {
                putString(StringCodec.decode(byteArrayOf(), 66), title)
                putString(StringCodec.decode(byteArrayOf(), 115), imageUrl)
            }
        }

        /**
         * A getter, so LoggerFactory.getLogger is called again on every access rather than being
         * stored once.
         */
        private val sharedInstance
            get() = LoggerFactory.getLogger(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 101))
    }

    /**
     * Lets code outside the companion reach its private logger by passing the Companion object.
     */
    object LoadingResultCompanion {
        /** The dialog's logger. */
        fun getSharedInstance(companion: Companion) = companion.sharedInstance
    }

}
