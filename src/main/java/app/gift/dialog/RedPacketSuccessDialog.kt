/*
 * Shows an amount as a "+amount元" label and hands it to goldView, with close and confirm both
 * dismissing. newInstance puts the amount into the arguments, and onActivityCreated reads a Float
 * from them, builds the label and starts a four-tick countdown fed to LotteryCountdownUpdater.
 * That subscription lives in a CompositeDisposable which onDestroyView disposes.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.runtime.R
import com.app.gift.common.databinding.LibcommonFragmentLotteryRedPacketSucBinding
import app.storage.kv.AppBootstrap
import com.strings.codec.core.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import support.strings.StringCipher

class RedPacketSuccessDialog : BaseBindingDialogFragment<LibcommonFragmentLotteryRedPacketSucBinding>() {


    companion object Factory {

        init {
            StringDecoder.decode(byteArrayOf(), 234)
            StringCipher.decode(byteArrayOf(), 161)
        }

        /**
         * Arguments survive fragment recreation, unlike a constructor parameter.
         */
        fun newInstance(num: Float): RedPacketSuccessDialog {
            return RedPacketSuccessDialog().apply {
                arguments = Bundle().apply {
                    putFloat(StringDecoder.decode(byteArrayOf(), 219), num)
                }
            }
        }
    }

    override fun onBindingDestroyed() {}

    private var num: Float = 0f

    private var disposable: CompositeDisposable? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonFragmentLotteryRedPacketSucBinding {
        return LibcommonFragmentLotteryRedPacketSucBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewTreeLifecycleOwner looks up this tag id, so goldView and its children resolve this
        // fragment as their lifecycle owner.
        binding.goldView.setTag(R.id.view_tree_lifecycle_owner, this)

        AppBootstrap.init()

        // Falls back to 0f when there are no arguments or the key is absent.
        num = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 196), 0f) ?: 0f

        // For example num 2f gives "+2.0元"; the span then sizes the text from the decoded marker
        // to the end at 20 dp.
        val numString = "+" + num.toString() + "元"
        val span = SpannableString(numString)
        span.setSpan(
            AbsoluteSizeSpan(20, true),
            span.indexOf(StringCipher.decode(byteArrayOf(), 19)),
            numString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvGoldNum.text = span

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.goldView.setGoldNum(num)
        // Reuses a live container, so a repeated call adds to it instead of dropping earlier
        // subscriptions.
        if (null == disposable) {
            disposable = CompositeDisposable()
        }

        // The stream emits 0 to 3 one second apart, starting at once, then completes; the count
        // passed to LotteryCountdownUpdater matches the take limit.
        disposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers
                        .mainThread()
                )
                .subscribeBy(
                    onNext = LotteryCountdownUpdater(this, 4L)
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any remaining ticks so none reach the binding after the view is gone; nulling lets
        // the next onActivityCreated build a fresh container.
        disposable?.dispose()
        disposable = null
    }
}
