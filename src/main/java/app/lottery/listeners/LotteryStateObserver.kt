/*
 * Drives the lottery spin from animation events. Each start event adds one to the fragment's
 * requestCode. Each end event either spins straight to the prize or, when the count has reached
 * five, resets it and shows an ad first. The ad callback decides what follows: closing refreshes
 * AdMode, a reward spins, and an error shows a toast.
 */
package app.lottery.listeners

import ad.callback.AdLoader
import androidx.lifecycle.Observer
import app.animation.effect.AnimationEvent
import app.game.coin.ui.CoinCounter
import app.lottery.R
import app.text.StringCipher
import app.ui.common.AdMode
import app.ui.common.ToastHelper
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.StringDecoder.StringDecoder

/**
 * 抽奖状态监听
 * - isStarted: requestCode++
 * - isFinished: requestCode 达到 5 时重置并展示广告，否则直接调用 handleSpin
 */
internal class LotteryStateObserver<T>(private val host: LotteryObserverHost) : Observer<T> {
    override fun onChanged(it: T) {
        // The cast expects every emitted value to be an AnimationEvent, and any other type throws
        // ClassCastException.
        val event = it as AnimationEvent
        if (event.isStart) {
            host.fragment.logger.log(StringDecoder.decodeString(byteArrayOf(), 89))
            host.fragment.requestCode++
        } else if (event.isEnd) {
            host.fragment.logger.log(StringCipher.decode(byteArrayOf(), 94))
            val frag = host.fragment
            // Example: after five start events requestCode is 5, so this end event resets it to 0
            // and shows the ad. After four, it spins directly.
            if (frag.requestCode == 5) {
                frag.requestCode = 0
                AdLoader.instance.showAd(
                    StringDecoder.decodeString(byteArrayOf(), 52),
                    frag.childFragmentManager,
                    AdHandler(object : (AdStatus) -> Unit {
                        override fun invoke(status: AdStatus) {
                            when (status) {
                                AdStatus.CLOSE -> AdMode.refresh()
                                AdStatus.REWARD -> {
                                    // No spin happens when prizeResult is null, both here and in
                                    // the direct branch.
                                    frag.prizeResult?.let {
                                        frag.spinTo(it.weight, CoinCounter.instance.computeStep())
                                    }
                                }
                                AdStatus.ERROR -> ToastHelper.show(
                                    frag.getString(R.string.get_award_err)
                                )
                                else -> {}
                            }
                        }
                    })
                )
            } else {
                frag.prizeResult?.let {
                    frag.spinTo(it.weight, CoinCounter.instance.computeStep())
                }
            }
        }
    }
}
