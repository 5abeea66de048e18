/*
 * Pushes the gold amount from valid animation events into the top bar, and a missing or
 * unparseable gold string is shown as 0.
 */
package app.lottery.listeners

import androidx.lifecycle.Observer
import app.animation.effect.AnimationEvent

/** 金币变更时更新 WalletView */
internal class WalletGoldObserver<T : Any?>(private val adapter: CleanupAdapter) : Observer<T> {
    override fun onChanged(it: T) {
        val event = it as AnimationEvent
        if (event.isValid()) {
            adapter.fragment.binding.topBar.setUserGold(event.gold?.toFloatOrNull() ?: 0f)
        }
    }
}
