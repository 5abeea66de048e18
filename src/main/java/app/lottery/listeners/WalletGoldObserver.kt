package app.lottery.listeners

import androidx.lifecycle.Observer
import app.animation.effect.AnimationEvent

/** 金币变更时更新 WalletView */
internal class WalletGoldObserver<T : Any?>(private val adapter: CleanupAdapter) : Observer<T> {
    override fun onChanged(it: T) {
        val event = it as AnimationEvent
        if (event.isGoldChanged) {
            adapter.fragment.binding.walletView.setUserGold(event.goldText?.toFloatOrNull() ?: 0f)
        }
    }
}
