/*
 * Hosts an ad placement in a transparent, undimmed, immersive dialog. The factory stores the
 * arguments and a result sink, and createBinding shows or hides the loading view from those
 * arguments. onViewCreated then either hands the placement to AdLoader, which loads it into the ad
 * container with reset and load callbacks that both receive this fragment, or ends at once with
 * result code -2. On dismissal, a still-set sink gets an ERROR result for the placement and is
 * then cleared, so a later dismissal sends nothing.
 */
package app.ad.dialog

import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ViewGroupContainer
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.crashlog.LogUtil
import app.lifecycle2.BitmapHelper
import app.lifecycle2.databinding.AdDialogViews
import app.media.model2.Sink
import app.strings.StringCipher
import app.text.decode.StringDecoder
import app.text.helpers.StringHelpers
import app.base.framework.core.dialog.BaseDialogFragment
import app.ui.base.DialogKit
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class OpenDialogAdFragment : BaseDialogFragment() {

    /**
     * Assigned in createBinding and read afterwards, for example as the ad container passed to the
     * loader.
     */
    lateinit var binding: AdDialogViews
    /**
     * Set only by create; createBinding, onViewCreated and onDismiss all read it, so an instance
     * built without create throws on first access.
     */
    lateinit var args: DialogArgs
    var resultCallback: Sink<AdResult<AdRequest>>? = null

    companion object Factory {

        init {
            StringCipher.decrypt(byteArrayOf(), 209)
        }

        @JvmStatic
        fun create(args: DialogArgs, callback: Sink<AdResult<AdRequest>>): OpenDialogAdFragment {
            val fragment = OpenDialogAdFragment()
            fragment.args = args
            fragment.resultCallback = callback
            return fragment
        }

        @JvmStatic
        fun getArgs(o: OpenDialogAdFragment): DialogArgs {
            return o.args
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AdDialogViews.inflate(inflater, container, false)
        // isLoading alone decides whether the loading view starts VISIBLE or GONE.
        if (args.isLoading) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
        return binding
    }
    override fun getBackground(): Drawable {
        // A transparent drawable lets only the ad content show.
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun getTheme(): Int = BitmapHelper.OpenThemeDialog_Full
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DialogKit.TransparentDialog(context, theme)
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun getDimId(): Int {
        return -1
    }

    override fun getDialogGravity(): Int {
        return -1
    }

    override fun getRequestCode(): Int {
        return 0x31
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs only if the sink is still set, reporting the placement as an ERROR status.
        resultCallback?.let {
            // showRetry chooses which of two message strings goes into the result.
            val error = if (args.showRetry) StringCipher.decrypt(byteArrayOf(), 54) else StringCipher.decrypt(byteArrayOf(), 155)
            it.accept(AdResult(AdRequest(placementId = args.placementId), AdStatus.ERROR, error))
        }
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the status and navigation bars and lays content under them; the bars reappear only
        // briefly on a swipe.
        dialog?.window?.let { window ->
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
            // Display-cutout mode exists only from API 28, so older devices skip it and keep the
            // default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }

        val placementId = args.placementId
        val isFullscreen = args.isFullscreen
        val tag = StringDecoder.decode(byteArrayOf(), 5)
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 209, builder, placementId)
        LogUtil.logError(tag, builder.append(StringCipher.decrypt(byteArrayOf(), 104)).append(isFullscreen).toString())

        // An empty placement id cannot be loaded, so the dialog closes with code -2 before any
        // loader call.
        if (placementId.isEmpty()) {
            LogUtil.logError(StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 254))
            setResultCode(-2)
            dismissAllowingStateLoss()
            return
        }

        // Non-fullscreen placements are only loaded when their tag is enabled
        var enabled = true
        // Fullscreen placements skip this check; a disabled non-fullscreen one only calls
        // tryShowAd and then closes with -2.
        if (!isFullscreen && !AdLoader.instance.isTagEnabled(placementId)) {
            LogUtil.logError(StringDecoder.decode(byteArrayOf(), 5), StringCipher.decrypt(byteArrayOf(), 70))
            AdLoader.instance.tryShowAd(placementId)
            enabled = false
        }
        if (enabled) {
            // The loader gets this fragment plus reset and load callbacks that wrap it.
            AdLoader.instance.loadAdWithFallback(
                placementId, ViewGroupContainer(binding.adContainer), this, AdDialogResetConsumer(this), AdDialogLoadCallback(this)
            )
        } else {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }


    override fun onBindingDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    data class DialogArgs(
        @JvmField val placementId: String,
        @JvmField val isFullscreen: Boolean,
        @JvmField val isCancelable: Boolean,
        @JvmField val isLoading: Boolean
    ) {

        /**
         * Declared in the body, not the constructor, so it is left out of equals, hashCode,
         * toString and copy, and a copy starts with false.
         */
        var showRetry: Boolean = false
    }

    /**
     * Adapts a status-only sink so it can take a full AdResult, forwarding just its status.
     */
    class ResultCallback(@JvmField val callback: Sink<AdStatus>) : Sink<AdResult<AdRequest>> {
        override fun accept(value: AdResult<AdRequest>) {
            callback.accept(value.status)
        }
    }
}
