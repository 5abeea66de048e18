/*
 * Shows a top-aligned reward dialog that displays a gold amount, loads an ad into a container and
 * enables the tvShowAd button after a short countdown. The companion factory puts the amount into
 * the fragment arguments; onActivityCreated reads it back, builds the styled amount text, wires
 * the click and layout listeners, starts the ad load and starts the timer. The timer's
 * subscription lives in a CompositeDisposable that onDestroyView disposes and clears, so no tick
 * can reach a destroyed binding.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.core.util.CoroutineHelper
import ad.callback.AdLoader
import app.gift.databinding.LibcommonFragmentGiftBigDialogBinding
import app.ui.common.LottieOverlay

class GiftBigDialog : BaseBindingDialogFragment<LibcommonFragmentGiftBigDialogBinding>() {

    /**
     * Created on first use in onActivityCreated and set back to null in onDestroyView, so a
     * recreated view gets a new container.
     */
    private var disposable: CompositeDisposable? = null

    /**
     * Amount read from the arguments, 0 when there are none; it feeds both the text and imgP.
     */
    private var goldNum = 0f

    private val overlayLazy = CoroutineHelper.unsafeLazy { LottieOverlay() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentGiftBigDialogBinding {
        return LibcommonFragmentGiftBigDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        app.proxy.startup.EventTracker.logEvent(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 223))
        (binding as LibcommonFragmentGiftBigDialogBinding).imgP.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        goldNum = arguments?.getFloat(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 223), 0f) ?: 0f
        val span = SpannableString("+$goldNum\u5143")
        val index = span.indexOf(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 246))
        // A 20 dip size applies from the first match of the looked-up string to the end of the
        // text.
        span.setSpan(AbsoluteSizeSpan(20, true), index, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as LibcommonFragmentGiftBigDialogBinding).tvNum.text = span
        (binding as LibcommonFragmentGiftBigDialogBinding).imgClose.setOnClickListener(GiftBigDialogCloseListener(this))
        (binding as LibcommonFragmentGiftBigDialogBinding).tvShowAd.setOnClickListener { dismissAllowingStateLoss() }
        (binding as LibcommonFragmentGiftBigDialogBinding).tvShowAd.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != oldBottom) {
                // Acts only when tvShowAd's bottom edge moved, so the relayout caused by setting
                // new params does not keep re-applying the margin.
                val giftBinding = binding as LibcommonFragmentGiftBigDialogBinding
                val layoutParams = giftBinding.btnLayout.layoutParams as FrameLayout.LayoutParams
                layoutParams.apply {
                    // Splits the space left under imgP and tvShowAd in half, for example root
                    // 1000, imgP 600 and tvShowAd 100 give a 150 px margin.
                    bottomMargin = (giftBinding.root.measuredHeight - giftBinding.imgP.measuredHeight - giftBinding.tvShowAd.measuredHeight) / 2
                }
                giftBinding.btnLayout.layoutParams = layoutParams
            }
        }
        AdLoader.instance.loadAd(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 91), (binding as LibcommonFragmentGiftBigDialogBinding).adContainer, this) { width, height ->
            if (width > 0 && height > 0) {
                val adContainer = (binding as LibcommonFragmentGiftBigDialogBinding).adContainer
                val layoutParams = adContainer.layoutParams
                // Keeps the ad's aspect ratio at the container's width. For example, a 1080 px
                // container and a 600 by 300 ad give 1080 * 300 / 600 = 540 px, using integer
                // division.
                layoutParams.height = adContainer.width * height / width
                adContainer.layoutParams = layoutParams
            }
        }
        (binding as LibcommonFragmentGiftBigDialogBinding).imgP.setGoldNum(goldNum)
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        val total = 4L
        // Emits 0 to 3, one value per second starting at once; the value 3 arrives about three
        // seconds in and enables tvShowAd. Ticks are delivered on the main thread because they
        // touch views.
        disposable?.add(
            Flowable.interval(0, 1, TimeUnit.SECONDS).take(total)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it == total - 1) {
                        (binding as LibcommonFragmentGiftBigDialogBinding).tvShowAd.isEnabled = true
                    }
                })
        )
    }

    override fun onBindingDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Sets the gravity on the window attributes so the dialog sits at the top of the screen.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        init {
            // Static string decoding; the results are not used.
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 69)
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 109)
        }

        /**
         * Passes the amount through arguments rather than a constructor, so it is still there when
         * the framework recreates the fragment.
         */
        fun onCreate(goldNum: Float): GiftBigDialog {
            val bundle = Bundle()
            bundle.putFloat(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 255), goldNum)
            return GiftBigDialog().apply { arguments = bundle }
        }
    }

}
