/*
 * Shows a reward dialog with a gold amount, the current multiplier and a button that plays an ad;
 * ad status callbacks then queue follow-up work through adHelper. The gold amount travels as a
 * Bundle argument set by Factory and is read back in onActivityCreated, which also wires every
 * view. A four-tick countdown feeds RedPacketCountdownUpdater and lives in countdownDisposable
 * until onDestroyView disposes it. onStart sizes the window and pins it to the top.
 */
package app.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.proxy.startup.AppProxy
import app.proxy.startup.EventDispatcher
import app.gift.R
import ad.callback.AdLoader
import app.ui.common.AdMode
import app.ui.common.LottieOverlay
import app.ui.common.ToastHelper
import app.gift.databinding.AwardDialogBinding
import app.ui.util.ViewAnimator
import app.lib.ui.dialog.helper.ComponentRegistry
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import core.ext.dp2px
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RewardDoubleDialog : BaseBindingDialogFragment<AwardDialogBinding>(){

    /**
     * Set from the arguments in onActivityCreated; stays 0f when the argument is absent.
     */
    var goldAmount = 0f

    /**
     * Replaced by CoinCounter's currentLevel in onActivityCreated, so 1 holds only before that.
     */
    private var multiple = 1

    /**
     * Created in onActivityCreated when null, then disposed and nulled in onDestroyView, so a
     * recreated view gets a fresh container.
     */
    private var countdownDisposable: CompositeDisposable? = null


    /**
     * Built with this dialog; receives the runnables queued after the ad is dismissed or finished.
     */
    private val adHelper = ComponentRegistry.RewardAdHelper(this)

    val viewModel by lazy {
        LottieOverlay()
    }

    companion object {

        val FACTORY = Factory()
    }

    class Factory {

        /**
         * The amount goes into arguments rather than a field, so it is still there when the
         * fragment is recreated.
         */
        fun newInstance(gold: Float): RewardDoubleDialog {
            val args = Bundle().apply {
                putFloat(p("AwardDialog#3b9d71"), gold)
            }
            return RewardDoubleDialog().apply {
                this.arguments = args
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AwardDialogBinding {
        // Not attached here; parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_dial_suc_dialog, parent, false)
    }

    override fun onReset() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registers this dialog as the view-tree lifecycle owner on coinCounter, so code that
        // looks up that tag from the view finds this fragment.
        binding.coinCounter.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)

        goldAmount = arguments?.getFloat(p("AwardDialog#c05e4a"), 0f) ?: 0f

        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // interval(0, 1s) emits at once and then each second; take(4) yields 0, 1, 2, 3 over about
        // three seconds and completes. Ticks are timed on io and delivered on the main thread.
        val countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        countdownDisposable?.add(countdown.subscribeBy(onNext = RedPacketCountdownUpdater(this, 4)))

        // DEFAULT mode logs nothing; the other two modes each log their own event.
        when (AdMode.current) {
            AdMode.DEFAULT -> {

            }
            AdMode.ADMOB -> EventDispatcher.EventTracker.logEvent(p("AwardDialog#1621b2"))
            AdMode.FACEBOOK -> EventDispatcher.EventTracker.logEvent(p("AwardDialog#079450"))
        }

        // The close button starts hidden; this method does not show it again.
        binding.closeView.visibility = View.GONE

        binding.closeView.setOnClickListener {
            // -2 marks a close through the close view; dismissAllowingStateLoss avoids an
            // exception if state was already saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        // For a level of 3, multipleText reads "3".
        multiple = app.game.coin.ui.CoinCounter.instance.currentLevel
        binding.multipleText.text = "$multiple"

        app.game.coin.ui.CoinCounter.instance.formatAmount(goldAmount * multiple)

        binding.goldText.text = "${p("AwardDialog#72ea6c")}${app.gift.util.DisplayUtils.formatFloat(goldAmount, 2)}"


        //set the gold text
        binding.coinCounter.setGoldNum(goldAmount)



        //步骤动画
        binding.doubleButton.addOnLayoutChangeListener(AwardLayoutListener(this))


        //按钮文字
        var txOfbutton = getString(R.string.libcommon_dialog_award_tx)
        // The prefix is added only when isStartLrAllowed returns false.
        if (!AppProxy.instance.isStartLrAllowed()){
            txOfbutton = "${p("AwardDialog#0cfa83")}$txOfbutton"
        }

        binding.doubleButton.text = txOfbutton

        ViewAnimator.animate(binding.doubleButton, viewLifecycleOwner)

        binding.doubleButton.setOnClickListener {
            // Disabled on the first tap so showAd is not started twice; this method never enables
            // it again.
            binding.doubleButton.isEnabled = false
            when (AdMode.current) {
                AdMode.DEFAULT -> {

                }
                AdMode.ADMOB -> EventDispatcher.EventTracker.logEvent(p("AwardDialog#6552e8"))
                AdMode.FACEBOOK -> EventDispatcher.EventTracker.logEvent(p("AwardDialog#675d43"))
            }
            // Only SHOW_SUCCESS, DISMISS_CALLBACK and FINISHED act; the other listed statuses are
            // ignored and any unlisted status shows the error toast.
            AdLoader.instance.showAd(p("AwardDialog#86fb01"), childFragmentManager) {
                when (it) {
                    AdStatus.INIT -> {
                    }
                    AdStatus.AD_NOT_MATCH -> {
                    }
                    AdStatus.LOADING -> {
                    }
                    AdStatus.LOAD_SUCCESS -> {
                    }
                    AdStatus.LOAD_FAIL -> {
                    }
                    AdStatus.SHOW_LOADING -> {
                    }
                    AdStatus.SHOW_SUCCESS -> {
                        // The mode is refreshed before it is checked, so the event follows the
                        // refreshed mode.
                        AdMode.refresh()
                        if (AdMode.current == AdMode.ADMOB) {
                            EventDispatcher.EventTracker.logEvent(p("AwardDialog#08b436"))
                        }
                    }
                    AdStatus.SHOW_FAIL -> {
                    }
                    AdStatus.CLICKED -> {
                    }
                    AdStatus.DISMISS_CALLBACK -> {
                        // Dismissal queues GoldNumUpdater, while FINISHED queues DismissRunnable
                        // instead.
                        adHelper.request(GoldNumUpdater(this@RewardDoubleDialog))
                    }
                    AdStatus.FINISHED -> {
                        adHelper.request(DismissRunnable(this@RewardDoubleDialog))
                    }
                    else -> {
                        ToastHelper.show(getString(R.string.get_award_err), binding.doubleButton)
                    }
                }
            }
        }

        //加载广告
        AdLoader.instance.loadAd(p("AwardDialog#a80734"), binding.adContainer, this) {
            if (it == AdStatus.SHOW_SUCCESS) {
                if (AdMode.current == AdMode.ADMOB) {
                    EventDispatcher.EventTracker.logEvent(p("AwardDialog#b17e7d"))
                } else if (AdMode.current == AdMode.FACEBOOK) {
                    EventDispatcher.EventTracker.logEvent(p("AwardDialog#e40a93"))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after the dialog window exists, so the size from DialogWindowSize can be applied.
        dialog?.window?.setLayout(
            ComponentRegistry.DialogWindowSize.instance.width(),
            ComponentRegistry.DialogWindowSize.instance.height()
        )
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks, so the updater no longer runs after the view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

}
