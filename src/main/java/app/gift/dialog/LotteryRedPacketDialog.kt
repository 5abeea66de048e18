/*
 * Shows a red packet dialog whose buttons both dismiss it, with tvShowAd enabled about three
 * seconds after the view is set up. It reads a count from its arguments and puts it into a text.
 * Depending on AppProxy.isStartLrAllowed, that text may be rewritten. The text is shown in
 * tvAdTime with one character after a marker enlarged. The timer's subscription is held in a
 * CompositeDisposable that onDestroyView disposes and clears.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.gift.databinding.LibcommonFragmentLotteryRedPacketBinding
import app.storage.kv.AppBootstrap

class LotteryRedPacketDialog : BaseBindingDialogFragment<LibcommonFragmentLotteryRedPacketBinding>() {

    private var disposable: CompositeDisposable? = null

    /**
     * Defaults to 5, and 5 is also the fallback when there are no arguments or no stored int.
     */
    private var count = 5

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentLotteryRedPacketBinding {
        return LibcommonFragmentLotteryRedPacketBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs on every onActivityCreated, before the arguments are read and the timer starts.
        AppBootstrap.init()
        count = arguments?.getInt(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 103), 5) ?: 5
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        val total = 4L
        // The ticks 0 to 3 come one second apart on the main thread, and tick 3 enables tvShowAd.
        disposable?.add(
            Flowable.interval(0, 1, TimeUnit.SECONDS).take(total)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it == total - 1) {
                        (binding as LibcommonFragmentLotteryRedPacketBinding).tvShowAd.isEnabled = true
                    }
                })
        )
        (binding as LibcommonFragmentLotteryRedPacketBinding).tvShowAd.setOnClickListener {
            dismissAllowingStateLoss()
        }
        (binding as LibcommonFragmentLotteryRedPacketBinding).btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Appends the count to a looked-up prefix; for example, a count of 5 ends the text with
        // "5".
        var text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 178) + count + ""
        if (!app.proxy.startup.AppProxy.isStartLrAllowed()) {
            // When start is not allowed, the call receives the current text and its result
            // replaces it.
            text = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0OOooOo(byteArrayOf(), 42, StringBuilder(), text)
        }
        val span = SpannableString(text)
        val index = span.indexOf(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 155))
        // Enlarges only the single character right after the first match of the marker to 54 dip;
        // for example, a marker at index 3 enlarges the character at index 4.
        span.setSpan(AbsoluteSizeSpan(54, true), index + 1, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as LibcommonFragmentLotteryRedPacketBinding).tvAdTime.text = span
    }

    override fun onBindingDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

    companion object {
        init {
            // Static string decoding; the results are not used.
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 5)
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 194)
        }

        /**
         * Stores the count in the arguments Bundle, where onActivityCreated reads it back.
         */
        fun newInstance(count: Int): LotteryRedPacketDialog {
            val bundle = Bundle()
            bundle.putInt(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 31), count)
            return LotteryRedPacketDialog().apply { arguments = bundle }
        }
    }

}
