/*
 * Shows a coin reward dialog whose payout can be multiplied by watching a rewarded ad.
 * onActivityCreated reads the amount and mode from the arguments, takes the multiplier from
 * CoinCounter's currentLevel, and then wires the close button and coin icon. It renders the title,
 * reward line and balance and starts loading an ad into adContainer. awardMode is the shared
 * state: 1 means the ad reward is still pending, 2 means it was granted. updateRewardDisplay,
 * refreshTitle and the coin click all branch on it, and both close paths set result code -3 before
 * dismissing.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.text.Spanned
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.gift.common.base.R
import ad.callback.AdLoader
import app.game.coin.ui.CoinCounter
import app.gift.common.base.databinding.AwardDialogBinding
import app.gift.dialog.BaseBindingDialogFragment
import app.ui.common.AdMode
import app.ui.common.LottieOverlay
import app.ui.common.ToastHelper
import app.proxy.startup.EventDispatcher
import app.proxy.startup.AppProxy
import app.text.decode.core.impl.StringDecoder
import app.text.helpers.StringHelpers
import support.codec.CharCodec
import util.common.CoroutineRunner.dp

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialogFragment<ViewDataBinding>() {

    /**
     * Created lazily and attached over coinIcon only once the content layout has been measured,
     * because the offset depends on the icon's width.
     */
    val awardState by lazy { LottieOverlay() }
    // 1 或 2，广告奖励成功后置为 2
    var awardMode: Int = 1
    /**
     * Base reward taken from the arguments; it is multiplied by rewardMultiplier both when shown
     * in mode 1 and when credited after an ad reward.
     */
    var rewardAmount = 0f
    /**
     * Stays 1 until onActivityCreated replaces it with CoinCounter's currentLevel, so anything
     * rendered before that point would use 1.
     */
    var rewardMultiplier = 1

    /**
     * The cast succeeds because createBinding always inflates an AwardDialogBinding; returning any
     * other binding type there would make every access throw ClassCastException.
     */
    private val awardBinding: AwardDialogBinding
        get() = binding as AwardDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments, the defaults stay in place: rewardAmount 0f (getFloat falls back to
        // its current value) and awardMode 1.
        arguments?.let {
            rewardAmount =
                it.getFloat(CharCodec.decode(byteArrayOf(), 199), rewardAmount)
            awardMode = it.getInt(StringDecoder.decode(byteArrayOf(), 72), 1)
        }

        // In mode 1 a single event is logged; otherwise the event depends on the ad source, and
        // sources not listed below log nothing.
        if (1 == awardMode) {
            EventDispatcher.instance.logEvent(CharCodec.decode(byteArrayOf(), 105))
        } else {
            AdMode.withSource {
                when (it) {
                    Source.INN -> EventDispatcher.instance.logEvent(
                        StringDecoder.decode(byteArrayOf(), 225)
                    )

                    Source.INN_FOR_MATRIX -> EventDispatcher.instance.logEvent(
                        StringDecoder.decode(byteArrayOf(), 221)
                    )

                    Source.ITEM -> EventDispatcher.instance.logEvent(
                        StringDecoder.decode(byteArrayOf(), 93)
                    )

                    Source.FILE_CHECK -> {
                        val dispatcher = EventDispatcher.instance
                        val bytes = byteArrayOf()
                        for (index in 24 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 216).toByte()
                        dispatcher.logEvent(String(bytes, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }
        }
        // The multiplier must be read before updateRewardDisplay runs further down, since the mode
        // 1 display and the credited amount both use it.
        CoinCounter.ensureInitialized().apply {
            rewardMultiplier = currentLevel
        }

        // Waiting for a layout pass means coinIcon has a real width; before layout, width is 0.
        awardBinding.contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes the overlay attach exactly once; otherwise
                // every later layout change would attach it again.
                v.removeOnLayoutChangeListener(this)
                // The horizontal offset is half the icon width minus dp(activity, 40); for
                // example, a 120 px icon gives 60 minus that value.
                val paddingRight = awardBinding.coinIcon.width / 2
                this@AwardDialog.awardState.attachTo(
                    awardBinding.contentLayout, awardBinding.coinIcon,
                    paddingRight - dp(requireActivity(), 40),
                    dp(requireActivity(), 10),
                )
            }
        })

        // Closing logs an event, chosen by source only when awardMode is not 1, then reports -3
        // and dismisses; state loss is allowed so a click after onSaveInstanceState does not
        // crash.
        awardBinding.closeView.setOnClickListener {
            AdMode.withSource {
                if (1 == awardMode) {
                    EventDispatcher.instance.logEvent(StringDecoder.decode(byteArrayOf(), 160))
                } else {
                    when (it) {
                        Source.INN -> EventDispatcher.instance.logEvent(
                            CharCodec.decode(byteArrayOf(), 185)
                        )

                        Source.INN_FOR_MATRIX -> EventDispatcher.instance.logEvent(
                            StringDecoder.decode(byteArrayOf(), 255)
                        )

                        Source.ITEM -> EventDispatcher.instance.logEvent(
                            StringDecoder.decode(byteArrayOf(), 185)
                        )

                        Source.FILE_CHECK -> {
                            val dispatcher = EventDispatcher.instance
                            val bytes = byteArrayOf()
                            for (index in 25 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 76).toByte()
                            dispatcher.logEvent(String(bytes, Charsets.UTF_8))
                        }

                        else -> {}
                    }
                }
            }
            setResultCode(-3)
            dismissAllowingStateLoss()
        }

        val isDouble = awardMode == 2
        val rewardAmountFormatted =
            CoinCounter.ensureInitialized().formatAmount(rewardAmount * 2)
        // A dialog opened directly in mode 2 starts with the finished title; the reward line is
        // drawn without the post-ad override.
        refreshTitle(isDouble)
        updateRewardDisplay(false)
        // The balance shown is CoinCounter's current total, which does not yet include this
        // dialog's reward.
        val amount =
            CoinCounter.ensureInitialized().let {
                it.ensureInitialized()
                it.formatAmount(it.currentAmount)
            }
        setAmountText(amount)
        // In mode 2 the reward has already been granted, so a tap only logs and closes; in mode 1
        // it offers the rewarded ad.
        awardBinding.coinIcon.setOnClickListener {
            if (2 == awardMode) {
                AdMode.withSource {
                    when (it) {
                        Source.INN -> EventDispatcher.instance.logEvent(
                            StringDecoder.decode(byteArrayOf(), 249)
                        )

                        Source.INN_FOR_MATRIX -> EventDispatcher.instance.logEvent(
                            CharCodec.decode(byteArrayOf(), 6)
                        )

                        Source.ITEM -> EventDispatcher.instance.logEvent(
                            StringDecoder.decode(byteArrayOf(), 2)
                        )

                        Source.FILE_CHECK -> {
                            val dispatcher = EventDispatcher.instance
                            val bytes = byteArrayOf()
                            for (index in 35 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 154).toByte()
                            dispatcher.logEvent(String(bytes, Charsets.UTF_8))
                        }

                        else -> {}
                    }
                }
                //直接关闭弹窗
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {
                EventDispatcher.instance.logEvent(CharCodec.decode(byteArrayOf(), 77))
                // The callback runs with each ad status; only ERROR and REWARD change anything
                // here.
                AdLoader.instance.showAd(
                    CharCodec.decode(byteArrayOf(), 253),
                    childFragmentManager
                ) {
                    when (it) {
                        AdStatus.ERROR -> {
                            // The error toast is anchored to coinIcon, and awardMode stays 1 so
                            // the user can tap again and retry.
                            ToastHelper.show(
                                getString(R.string.get_award_err),
                                awardBinding.coinIcon,
                            )
                        }

                        AdStatus.REWARD -> {
                            // Switching to mode 2 first matters: updateRewardDisplay then hides
                            // multiplierText and uses the mode 2 prefix, and a later coin tap
                            // closes instead of showing another ad.
                            awardMode = 2
                            refreshTitle(true)
                            // For example, rewardAmount 0.5 with currentLevel 3 credits 1.5.
                            val finalReward = rewardAmount * rewardMultiplier
                            updateRewardDisplay(true)
                            // The balance text is formatted before addAmount runs below, so it
                            // shows the total as it was before this credit.
                            setAmountText(
                                CoinCounter.ensureInitialized().let {
                                    it.ensureInitialized()
                                    it.formatAmount(it.currentAmount)
                                })
                            CoinCounter.ensureInitialized().addAmount(finalReward)
                        }

                        else -> {

                        }
                    }
                }
            }
        }
        // Starts loading an ad into adContainer with this fragment as owner; the completion
        // callback does nothing.
        AdLoader.instance.also {
            it.loadAd(
                CharCodec.decode(byteArrayOf(), 99),
                awardBinding.adContainer,
                this
            ) {
            }
        }
    }

    /**
     * Inflated without attaching to the container (attachToRoot false); awardBinding casts the
     * result back to the concrete type.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return AwardDialogBinding.inflate(inflater, container, false)
    }

    fun onExtraSetup() {
    }

    /**
     * The timer is cancelled and cleared before super.onDestroyView so it cannot fire against a
     * view that is being torn down.
     */
    override fun onDestroyView() {
        awardBinding.closeView.also {
            it.timer?.cancel()
            it.timer = null
        }
        super.onDestroyView()
    }

    /**
     * The shown amount is rewardAmount × rewardMultiplier in mode 1 and plain rewardAmount in mode
     * 2, unless finishFly forces the multiplied value. With amount 2 and multiplier 3: mode 1
     * shows 6, mode 2 shows 2, and after REWARD (mode 2, finishFly true) it shows 6.
     */
    fun updateRewardDisplay(finishFly: Boolean) {
        val displayAmount = if (1 == awardMode) {
            CoinCounter.ensureInitialized().formatAmount(rewardAmount * rewardMultiplier)
        } else {
            CoinCounter.ensureInitialized().formatAmount(rewardAmount)
        }
        val name = if (finishFly) {
            CoinCounter.ensureInitialized()
                .formatAmount(rewardAmount * rewardMultiplier)
        } else {
            displayAmount
        }
        // The multiplier label is only visible in mode 1; its text appends the raw float, so 2f
        // shows as "2.0".
        awardBinding.multiplierText.visibility = if (1 == awardMode) View.VISIBLE else View.GONE
        awardBinding.multiplierText.text =
            CharCodec.decode(byteArrayOf(), 252) + rewardAmount + ""
        val text = StringBuilder().apply {
            if (1 == awardMode) {
                append(StringDecoder.decode(byteArrayOf(), 59))
            } else {
                append(CharCodec.decode(byteArrayOf(), 230))
            }
            append(name)
            append('元')
        }.toString()
        val color = Color.parseColor(CharCodec.decode(byteArrayOf(), 93))
        val spannable = SpannableString(text)
        // 金额部分放大并着色
        if (color != 0) {
            // The spans cover the first occurrence of the amount in the text; if it is not found,
            // the plain text is shown unstyled.
            val start = text.indexOf(name)
            if (start >= 0) {
                // The size of 39 is in density-independent pixels because the dip flag is true.
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, name.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringHelpers.setColorSpan(color, spannable, start, name.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        awardBinding.rewardText.text = spannable
    }


    /**
     * Prefixes the already formatted amount, so callers must pass a value produced by
     * CoinCounter.formatAmount.
     */
    fun setAmountText(formatAmount: String) {
        awardBinding.amountText.text =
            CharCodec.decode(byteArrayOf(), 212) + formatAmount
    }

    /**
     * The finished title also clears the compound drawables; the pending title gets an extra
     * decoded segment appended only when AppProxy.isStartLrAllowed() returns false.
     */
    fun refreshTitle(finished: Boolean) {
        if (finished) {
            awardBinding.statusText.text = StringDecoder.decode(byteArrayOf(), 139)
            awardBinding.statusText.setCompoundDrawables(null, null, null, null)
        } else {
            var title = CharCodec.decode(byteArrayOf(), 140)
            if (!AppProxy.isStartLrAllowed()) {
                title = StringHelpers.appendDecoded(byteArrayOf(), 42, StringBuilder(), title)
            }
            awardBinding.statusText.text = title
        }
    }

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 120)
            StringDecoder.decode(byteArrayOf(), 134)
            StringDecoder.decode(byteArrayOf(), 182)
        }

    }
}
