/*
 * Dialog fragment that shows a wait layout holding an ad, hides its close button and runs a
 * four-tick, one-second countdown. Each tick goes to PhraseWrongTipsTickAction on the main thread.
 * The countdown subscription sits in a CompositeDisposable that is cleared and dropped when the
 * view is destroyed. On creation the dialog sends a tracking event and asks AdLoader to fill the
 * ad container, with AdStatusReporter receiving status changes. Close and cancel clicks each send
 * their own event, set result code -2 and dismiss.
 */
package app.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.proxy.startup.EventDispatcher
import app.core.text.TextDecoder
import ad.callback.AdLoader
import app.gift.databinding.RedPacketWaitBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import text.decode.StringDecoder

class PhraseWrongTipsDialog : BaseBindingDialogFragment<RedPacketWaitBinding>() {
    /**
     * Created on demand in onActivityCreated and reset to null in onDestroyView, so a recreated
     * view gets a fresh container.
     */
    var disposable: CompositeDisposable? = null

    companion object {
        // Decoded once when the class loads; the result is not kept.
        init {
            TextDecoder.decodeString(byteArrayOf(), 224)
        }

        fun newInstance(value: Float) = PhraseWrongTipsDialog()
    }

    override fun onBindingDestroyed() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RedPacketWaitBinding {

        return RedPacketWaitBinding.inflate(
            inflater, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The close button starts hidden even though its click listener is attached further down.
        binding!!.closeView.visibility = View.GONE

        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = PhraseWrongTipsTickAction(this, 4))
        )
        // Sends one tracking event whose payload is a single-entry map.
        EventDispatcher.dispatch(
            StringDecoder.decodeString(
                byteArrayOf(),
                214
            ), mapOf(StringDecoder.decodeString(byteArrayOf(), 33) to (TextDecoder.decodeString(
            byteArrayOf(),
            94
        )))
        )
        // Status callbacks go to the shared AdStatusReporter singleton, not to an object tied to
        // this dialog.
        AdLoader.instance.loadAd(
            TextDecoder.decodeString(byteArrayOf(), 219),
            binding!!.adContainer,
            this@PhraseWrongTipsDialog,
            callback = AdStatusReporter.INSTANCE
        )

        binding!!.closeView.setOnClickListener {
            EventDispatcher.dispatch(
                TextDecoder.decodeString(
                    byteArrayOf(),
                    62
                ), mapOf(StringDecoder.decodeString(byteArrayOf(), 59) to ((TextDecoder.decodeString(
                byteArrayOf(),
                204
            ))))
            )

            // The cancel path and the dismiss listeners in this package set the same -2;
            // dismissAllowingStateLoss avoids the exception plain dismiss throws after state is
            // saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        binding!!.cancelView.setOnClickListener {

            EventDispatcher.dispatch(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    201
                ), mapOf(TextDecoder.decodeString(byteArrayOf(), 108) to (StringDecoder.decodeString(
            byteArrayOf(),
            199
        )))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the countdown here stops ticks from reaching a destroyed view, and the null
        // lets onActivityCreated build a new container.
        disposable?.clear()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Asks for top gravity in the window's attributes; the null-safe calls skip this when
        // there is no dialog or window.
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.gravity = Gravity.TOP
    }

    /**
     * Stateless callback; the private constructor leaves INSTANCE as the only way to obtain one.
     */
    class AdStatusReporter private constructor() : Function1<Any?, Unit> {
        companion object {
            val INSTANCE = AdStatusReporter()
        }

        override fun invoke(p1: Any?) {
            // Throws ClassCastException for anything that is not an AdStatus, null included.
            val status = p1 as AdStatus

            // Reports only the status with ordinal 3
            when (status.ordinal) {
                3 -> {
                    EventDispatcher.dispatch(
                        TextDecoder.decodeString(
                            byteArrayOf(),
                            128
                        ), mapOf(TextDecoder.decodeString(byteArrayOf(), 181) to ((StringDecoder.decodeString(
                        byteArrayOf(),
                        23
                    ))))
                    )
                }
                else -> {}
            }
        }
    }

}
